package com.soltetec.diskpanda.core.common.rxbinding

import android.view.View
import jq.l
import jq.s_2
import kq.a_2

internal class ViewClickObservable(private val view: View) : l() {

    public override fun subscribeActual(observer: s_2) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        // Replaces any click listener already set on the view.
        view.setOnClickListener(listener)
    }

    class Listener(
        private val view: View,
        private val observer: s_2
    ) : a_2(), View.OnClickListener {

        override fun onClick(v: View) {
            if (!isDisposed()) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            // Clearing the listener on dispose drops the view's reference to the observer.
            view.setOnClickListener(null)
        }
    }
}
