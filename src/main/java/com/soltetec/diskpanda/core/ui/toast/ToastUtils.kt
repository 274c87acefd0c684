package com.soltetec.diskpanda.core.ui.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short platform toasts for the core modules, shown on the main thread whatever thread calls.
 * A null or empty message shows nothing.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var toast: Toast? = null

    private val app: Application
        get() = com.blankj.utilcode.util.Utils.getApp()

    @JvmStatic
    fun showShort(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(message)
        } else {
            mainHandler.post { show(message) }
        }
    }

    private fun show(message: CharSequence) {
        toast?.cancel()
        toast = Toast.makeText(app, message, Toast.LENGTH_SHORT).also { it.show() }
    }
}
