/*
 * Wraps a TextActionMenu so the read-session bridge can show and dismiss it, passing every call
 * straight to the wrapped menu.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.view.View

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextActionMenuHandle
import com.soltetec.diskpanda.view.widget.TextActionMenu

/**
 * [ReadSessionTextActionMenuHandle] 的包装：把真实 [TextActionMenu] 嫁接到 bridge 契约上。
 */
internal class TextActionMenuHandle(
    private val menu: TextActionMenu,
) : ReadSessionTextActionMenuHandle {

    /**
     * The anchor, window height and selection start and end coordinates are forwarded in the same
     * order, without conversion or checks.
     */
    override fun show(
        anchor: View,
        windowHeight: Int,
        startX: Int,
        startTopY: Int,
        startBottomY: Int,
        endX: Int,
        endBottomY: Int,
    ) = menu.show(
        anchor,
        windowHeight,
        startX,
        startTopY,
        startBottomY,
        endX,
        endBottomY,
    )

    override fun dismiss() = menu.dismiss()
}
