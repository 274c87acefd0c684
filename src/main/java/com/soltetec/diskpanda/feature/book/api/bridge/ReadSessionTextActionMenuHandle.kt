/*
 * Handle to a text action menu. show places it using an anchor view, the selection coordinates and
 * the window height, and dismiss hides it.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.view.View

interface ReadSessionTextActionMenuHandle {
    fun show(
        anchor: View,
        windowHeight: Int,
        startX: Int,
        startTopY: Int,
        startBottomY: Int,
        endX: Int,
        endBottomY: Int
    )

    fun dismiss()
}
