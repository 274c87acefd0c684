/*
 * Turns a TextView's text changes into an observable. The base class registers a TextWatcher
 * through subscribeListener and then emits the current text as the first item. Each later change
 * emits the new text until the subscriber disposes, which removes the watcher.
 */
package com.soltetec.diskpanda.core.common.rxbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TextViewTextChangesObservable(private val view: TextView) :
    InitialValueObservable<CharSequence>() {

    override fun subscribeListener(observer: Observer<in CharSequence>) {
        val listener = Listener(view, observer)
        // The disposable is handed to the observer before the watcher is added, so the observer
        // can dispose before any change is delivered.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    override val initialValue: CharSequence
        get() = view.text

    class Listener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {

        /**
         * MainThreadDisposable runs this on the main thread, which detaches the watcher and drops
         * the view's reference to the observer.
         */
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Emits the text already changed, and skips emitting once the subscription is disposed.
         */
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                observer.onNext(text)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
