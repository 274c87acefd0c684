package com.soltetec.diskpanda.core.common.rxbinding

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Binding observable that emits the current value on subscription, followed by the
 * values delivered by the registered listener.
 */
internal abstract class InitialValueObservable<T : Any> : Observable<T>() {

    /**
     * Must register the listener and call onSubscribe before any value is emitted.
     */
    abstract fun subscribeListener(observer: Observer<in T>)

    /** Get the initial value. this is executed on the subscribed thread. */
    abstract val initialValue: T

    /**
     * The listener is registered before the initial value is sent, so the observer has already had
     * onSubscribe when it gets its first onNext.
     */
    public override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(initialValue)
    }

    /**
     * Returns a stream that only emits later changes, without the current value.
     */
    fun skipInitialValue(): Observable<T> {
        return Skipped()
    }

    inner class Skipped : Observable<T>() {
        public override fun subscribeActual(observer: Observer<in T>) {
            subscribeListener(observer)
        }
    }
}
