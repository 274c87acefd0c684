/*
 * Adds a pointer-input modifier that follows the first finger of each gesture in the Initial pass,
 * so it sees events before children do. After each move, the running x/y totals and the highest
 * pointer count go to resolveFileSwitchDragPhase. While the phase is Vertical and isBlocked is
 * false, it reports totalY through onDragY and consumes the changes. When the finger lifts,
 * resolveFileSwitchSwipe picks Up, Down or None. Any other ending resets the offset to zero.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.max

/**
 * 上下滑切换文件的手势：
 * - `enabled=false` 时直接返回原 Modifier。
 * - 纵向拖动时通过 [onDragY] 回报累计位移，抬手后按阈值触发 [onSwipeUp] / [onSwipeDown]。
 * - 双指缩放或 [isBlocked] 命中时结束本次手势并把位移归零。
 */
internal fun Modifier.fileSwitchDragGesture(
    enabled: Boolean,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onDragY: (Float) -> Unit = {},
    swipeThresholdPx: Float = 120f,
    directionSlopPx: Float = 32f,
    isBlocked: () -> Boolean = { false },
    /** 变化时重建手势。 */
    gestureKey: Any? = null,
): Modifier {
    // When disabled, no pointer handling is added, so the content's own gestures work unchanged.
    if (!enabled) return this
    // A change to gestureKey, the threshold or the slop restarts this block with fresh state.
    return pointerInput(gestureKey, swipeThresholdPx, directionSlopPx) {
        awaitEachGesture {
            // requireUnconsumed=false lets the gesture start even if a child already consumed the
            // down event.
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            var phase = FileSwitchDragPhase.Pending
            onDragY(0f)
            var tracking = true
            var totalY = 0f
            var totalX = 0f
            var maxPointers = 1
            while (tracking) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                maxPointers = max(maxPointers, event.changes.size)
                // Only the first pointer's movement counts; if it is missing from an event,
                // tracking ends.
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change != null) {
                    if (!change.changedToUp()) {
                        totalX += change.position.x - change.previousPosition.x
                        totalY += change.position.y - change.previousPosition.y
                        phase = resolveFileSwitchDragPhase(totalX, totalY, maxPointers, directionSlopPx, phase)
                        if (!isBlocked() && phase == FileSwitchDragPhase.Vertical) {
                            onDragY(totalY)
                            event.changes.forEach { it.consume() }
                        } else {
                            onDragY(0f)
                        }
                        if (phase == FileSwitchDragPhase.Pinch || isBlocked()) {
                            tracking = false
                        }
                    } else {
                        tracking = false
                    }
                } else {
                    tracking = false
                }
            }
            if (!isBlocked() && phase == FileSwitchDragPhase.Vertical) {
                when (resolveFileSwitchSwipe(totalX, totalY, maxPointers, swipeThresholdPx)) {
                    FileSwitchSwipe.Up -> onSwipeUp()
                    FileSwitchSwipe.Down -> onSwipeDown()
                    FileSwitchSwipe.None -> onDragY(0f)
                }
            } else {
                onDragY(0f)
            }
        }
    }
}
