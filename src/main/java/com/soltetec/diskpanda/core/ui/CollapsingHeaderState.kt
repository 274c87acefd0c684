/*
 * Tracks how far a header has collapsed as one pixel offset held in Compose state, so readers
 * recompose as it changes. Scroll deltas from the nested-scroll connection pass through
 * dispatchScroll, which clamps the offset and reports how much it consumed. The collapsed fraction
 * and the visible height are both derived from that offset.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Стейт «сжимающегося» хедера при скролле по Y.
 *
 * [collapsedFraction] — 0 = развёрнут, 1 = свёрнут. Ввод — через nestedScrollConnection.
 */
class CollapsingHeaderState(val headerHeightPx: Float) {

    /**
     * 0 means fully expanded and -headerHeightPx means fully collapsed. Code outside the module
     * can change the offset only through dispatchScroll.
     */
    private val headerOffsetPxState = mutableFloatStateOf(0f)
    var headerOffsetPx: Float
        get() = headerOffsetPxState.floatValue
        internal set(value) { headerOffsetPxState.floatValue = value }

    /**
     * Example: height 200 at offset -50 gives 0.25.
     */
    val collapsedFraction: Float get() = -headerOffsetPx / headerHeightPx

    val currentHeaderHeightPx: Float get() = headerOffsetPx + headerHeightPx

    /**
     * Отдаёт дельту скролла хедеру, возвращает часть, поглощённую хедером.
     * Зажим в [-headerHeightPx, 0]: не дальше полной свёрнутости и не дальше развёрнутости.
     */
    fun dispatchScroll(deltaY: Float): Float {
        val newOffset = (headerOffsetPx + deltaY).coerceIn(-headerHeightPx, 0f)
        // Example: height 200, offset -150, delta -80 clamps to -200, so -50 is consumed and -30
        // is left for the child.
        val consumed = newOffset - headerOffsetPx
        headerOffsetPx = newOffset
        return consumed
    }
}

/**
 * Both phases feed dispatchScroll, so the header takes deltas in either direction before the child
 * scrolls. Post-scroll receives whatever the child left over. Only the y axis is ever consumed.
 */
internal fun CollapsingHeaderState.nestedScrollConnection(): NestedScrollConnection =
    object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val consumedY = dispatchScroll(available.y)
            return Offset(0f, consumedY)
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource,
        ): Offset {
            val consumedY = dispatchScroll(available.y)
            return Offset(0f, consumedY)
        }
    }

@Composable
fun rememberCollapsingHeaderState(headerHeight: Dp): CollapsingHeaderState {
    val density = LocalDensity.current
    // The pixel height is recomputed when the density changes. A new pixel value creates a new
    // state, which resets the offset to 0.
    val headerHeightPx = remember(headerHeight, density) { with(density) { headerHeight.toPx() } }
    return remember(headerHeightPx) { CollapsingHeaderState(headerHeightPx) }
}
