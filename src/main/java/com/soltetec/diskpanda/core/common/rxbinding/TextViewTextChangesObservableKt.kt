/*
 * Wraps the TextView in an observable that emits its current text, then each change.
 */
@file:JvmName("TextViewTextChangesObservableKt")
package com.soltetec.diskpanda.core.common.rxbinding

import android.widget.TextView

internal fun TextView.textChanges(): InitialValueObservable<CharSequence> {
    return TextViewTextChangesObservable(this)
}
