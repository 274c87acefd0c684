/*
 * Turns clicks on a view into Unit emissions. Each subscription installs its own click listener,
 * and disposing clears the view's click listener.
 */
package com.soltetec.diskpanda.core.common.rxbinding

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ViewClickObservable(private val view: View) : Observable<Unit>() {

    public override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        // A view holds a single click listener, so this replaces any earlier one, including
        // another subscription's listener.
        view.setOnClickListener(listener)
    }

    class Listener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            // Clicks that arrive after disposal are not forwarded.
            if (!isDisposed()) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            // This sets the listener to null rather than removing only this listener, so whatever
            // listener is set at that moment is cleared.
            view.setOnClickListener(null)
        }
    }
}
