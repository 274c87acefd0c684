package com.soltetec.diskpanda.base

import com.soltetec.diskpanda.http.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for the app's Rx requests. Subclasses may call super on subscribe, next and complete;
 * every failure reaches them once, wrapped as an [ApiException].
 */
abstract class BaseObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        onError(ApiException.handleException(e))
    }

    abstract fun onError(e: ApiException)
}
