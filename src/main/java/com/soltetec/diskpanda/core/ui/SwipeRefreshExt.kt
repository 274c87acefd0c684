/*
 * Extension helpers for SwipeRefreshLayout: one colors the spinner blue on a white disc, and two
 * toggle it.
 */
package com.soltetec.diskpanda.core.ui

import android.graphics.Color
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.initColor() {
    setColorSchemeColors(Color.parseColor("#0579FF"))
    setProgressBackgroundColorSchemeColor(Color.parseColor("#ffffff"))
}

/**
 * Clearing isRefreshing stops and hides the spinner.
 */
fun SwipeRefreshLayout.hide() {
    this.isRefreshing = false
}

fun SwipeRefreshLayout.show() {
    this.isRefreshing = true
}
