package com.soltetec.diskpanda.feature.channel.impl.widget

import kotlin.math.ceil

/**
 * Pure rules for markdown HTML content height sync: CSS px → device px and when native may replace
 * a previously applied content height.
 */
object MarkdownContentHeight {
    const val MIN_CONTENT_PX = 48
    const val EXTRA_CSS_PX = 16.0

    fun toDevicePx(heightCss: Double, density: Float): Int {
        // Non-positive height or density yields 0, which shouldReplace never accepts.
        if (heightCss <= 0.0 || density <= 0f) return 0
        // Adds 16 CSS px of padding before scaling and rounds up; e.g. 100.0 at density 2.5 gives
        // ceil(290.0) = 290.
        return ceil((heightCss + EXTRA_CSS_PX) * density).toInt()
    }

    fun shouldReplace(currentPx: Int, incomingPx: Int): Boolean {
        if (incomingPx <= 0) return false
        if (currentPx <= 0) return true
        if (incomingPx > currentPx) return true
        // A much smaller (but not tiny) incoming height replaces the current one.
        if (currentPx >= incomingPx * 2 && incomingPx >= MIN_CONTENT_PX) return true
        return false
    }
}
