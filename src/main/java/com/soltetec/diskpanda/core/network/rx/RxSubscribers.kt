package com.soltetec.diskpanda.core.network.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.network.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Runs the stream on the IO scheduler, delivers on the main thread and ends it when [owner] is
 * destroyed.
 */
fun <T : Any> Observable<T>.transform(owner: LifecycleOwner): Observable<T> =
    compose(RxUtils.rxSchedulerHelper<T>()).takeUntil(destroyEvents(owner))

/** Emits once when [owner] reaches ON_DESTROY (at once if it is already destroyed). */
private fun destroyEvents(owner: LifecycleOwner): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onNext(Unit)
            return@create
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        lifecycle.addObserver(observer)
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    }.subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())

/**
 * Subscribes with optional callbacks. Any failure reaches [onError] as an [ApiException]
 * (server code or network failure).
 */
fun <T : Any> Observable<T>.subscribeTo(
    onError: ((ApiException) -> Unit)? = null,
    onSubscribe: ((Disposable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
): Disposable = doOnSubscribe { onSubscribe?.invoke(it) }.subscribe(
    { onSuccess?.invoke(it) },
    { onError?.invoke(ApiException.handleException(it)) },
    { onComplete?.invoke() },
)

/** Runs the function as an Rx Action (DispatchingCallback.run). */
fun runAction(action: () -> Unit) {
    action()
}
