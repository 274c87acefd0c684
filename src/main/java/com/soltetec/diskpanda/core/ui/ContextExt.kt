/*
 * Context helpers that find the hosting FragmentActivity or start an activity by its reified
 * class.
 */
package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun Context.getActivity(): FragmentActivity? {
    var ctx = this
    // Unwraps baseContext step by step. A context that is not a ContextWrapper ends the loop and
    // returns null.
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    return null
}

inline fun <reified T> Context.starter() {
    startActivity(Intent(this, T::class.java))
}
