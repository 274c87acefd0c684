package com.soltetec.diskpanda.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard, and reports its height changes for a window.
 */
object KeyboardUtils {

    /** Receives the keyboard height in pixels; 0 when it closes. */
    fun interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int)
    }

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener) {
        registerSoftInputChangedListener(activity.window, listener)
    }

    /**
     * Calls [listener] whenever the part of the window the keyboard covers changes. One listener
     * per window; a new one replaces the old.
     */
    @JvmStatic
    fun registerSoftInputChangedListener(window: Window, listener: OnSoftInputChangedListener) {
        unregisterSoftInputChangedListener(window)
        val contentView = window.decorView.findViewById<View>(android.R.id.content) ?: return
        var lastHeight = softInputHeight(window)
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val height = softInputHeight(window)
            if (height != lastHeight) {
                lastHeight = height
                listener.onSoftInputChanged(height)
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        contentView.setTag(TAG_LISTENER, layoutListener)
    }

    @JvmStatic
    fun unregisterSoftInputChangedListener(window: Window) {
        val contentView = window.decorView.findViewById<View>(android.R.id.content) ?: return
        val old = contentView.getTag(TAG_LISTENER) as? ViewTreeObserver.OnGlobalLayoutListener ?: return
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(old)
        contentView.setTag(TAG_LISTENER, null)
    }

    /** Height hidden at the bottom of the window; small gaps (the navigation bar) count as 0. */
    private fun softInputHeight(window: Window): Int {
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val hidden = decorView.bottom - rect.bottom
        val threshold = (decorView.resources.displayMetrics.density * 100).toInt()
        return if (hidden > threshold) hidden else 0
    }

    // A tag key in the framework's range of ids is not used by the app's views.
    private const val TAG_LISTENER = -8
}
