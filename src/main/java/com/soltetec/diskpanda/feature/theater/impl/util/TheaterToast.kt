/*
 * Shows short toasts with an Application context found by reflection, so callers need no Context.
 */
package com.soltetec.diskpanda.feature.theater.impl.util

import android.annotation.SuppressLint
import android.app.Application
import android.widget.Toast

@SuppressLint("PrivateApi")
internal object TheaterToast {
    /**
     * Looked up lazily on the first toast and reused afterwards.
     */
    private val context: Application by lazy {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
    }

    fun showShort(text: CharSequence?) {
        // Null or empty text shows nothing.
        if (text.isNullOrEmpty()) {
            return
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
