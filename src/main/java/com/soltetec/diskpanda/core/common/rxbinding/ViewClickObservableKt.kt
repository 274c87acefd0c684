@file:JvmName("ViewClickObservableKt")
package com.soltetec.diskpanda.core.common.rxbinding

import android.view.View
import io.reactivex.Observable

/**
 * Take action on a view every time it is clicked.
 *
 * *Warning:* The created observable keeps a strong reference to `view`. Unsubscribe
 * from this observable to release the reference.
 */
internal fun View.clicks(): Observable<Unit> {
    // Only one subscription can be active at a time, since each one replaces the view's click
    // listener.
    return ViewClickObservable(this)
}
