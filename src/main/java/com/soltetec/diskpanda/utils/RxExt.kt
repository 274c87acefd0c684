package com.soltetec.diskpanda.utils

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Runs the request on the IO scheduler, delivers on the main thread and disposes when [owner] is
 * destroyed.
 */
fun <T : Any> Observable<T>.transform(owner: LifecycleOwner): ObservableSubscribeProxy<T> =
    compose(RxUtils.rxSchedulerHelper<T>()).`as`(RxUtils.bindLifecycleOwner<T>(owner))

/** [transform] for calls whose reply carries no data; emits the reply's msg on success. */
fun Observable<String>.transformMsg(owner: LifecycleOwner): ObservableSubscribeProxy<String> =
    compose(RxUtils.rxTranslateMsg()).transform(owner)

/**
 * Subscribes with optional callbacks. Any failure reaches [onError] as an [ApiException]
 * (server code or network failure).
 */
fun <T : Any> ObservableSubscribeProxy<T>.subscribeTo(
    onError: ((ApiException) -> Unit)? = null,
    onSubscribe: ((Disposable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onNext: ((T) -> Unit)? = null,
): Disposable = subscribe(
    { onNext?.invoke(it) },
    { onError?.invoke(ApiException.handleException(it)) },
    { onComplete?.invoke() },
    { onSubscribe?.invoke(it) },
)

/**
 * [subscribeTo] for callers that name the value callback onSuccess; the same behaviour, with
 * [onSuccess] receiving each value.
 */
fun <T : Any> ObservableSubscribeProxy<T>.subscribeTo(
    onError: ((ApiException) -> Unit)? = null,
    onSubscribe: ((Disposable) -> Unit)? = null,
    onSuccess: (T) -> Unit,
): Disposable = subscribeTo(onError = onError, onSubscribe = onSubscribe, onComplete = null, onNext = onSuccess)

/** [subscribeTo] for a stream without lifecycle binding. */
fun <T : Any> Observable<T>.subscribeTo(
    onError: ((ApiException) -> Unit)? = null,
    onSubscribe: ((Disposable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onNext: ((T) -> Unit)? = null,
): Disposable = subscribe(
    { onNext?.invoke(it) },
    { onError?.invoke(ApiException.handleException(it)) },
    { onComplete?.invoke() },
    { onSubscribe?.invoke(it) },
)

/** [subscribeTo] without lifecycle binding, for callers that name the value callback onSuccess. */
fun <T : Any> Observable<T>.subscribeTo(
    onError: ((ApiException) -> Unit)? = null,
    onSubscribe: ((Disposable) -> Unit)? = null,
    onSuccess: (T) -> Unit,
): Disposable = subscribeTo(onError = onError, onSubscribe = onSubscribe, onComplete = null, onNext = onSuccess)

/** For calls whose reply carries no data: emits the reply's msg on success. */
fun Observable<String>.toMsg(): Observable<String> = compose(RxUtils.rxTranslateMsg())

/** The reply's data parsed as [clazz]; see [RxUtils.rxTranslate2Bean]. */
fun <T : Any> Observable<String>.observeAs(clazz: Class<T>): Observable<T> = compose(RxUtils.rxTranslate2Bean(clazz))
