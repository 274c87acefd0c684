package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
val Context.activity: FragmentActivity?
    get() {
        var ctx: Context? = this
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
