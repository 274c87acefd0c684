package com.soltetec.diskpanda.view.widget.click

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a second tap arriving within [MIN_INTERVAL] ms of the last one that
 * was handled, so a quick double tap does not open the same screen twice.
 */
object DoubleClickHelper {
    private const val MIN_INTERVAL = 500L

    @JvmStatic
    fun click(view: View, action: () -> Unit) {
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= MIN_INTERVAL) {
                lastClickTime = now
                action()
            }
        }
    }
}
