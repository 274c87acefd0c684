/*
 * Pure helpers that turn summed drag totals into a drag phase, a swipe result on lift, a drag
 * visual, and a target for a swipe up chosen by file name. None of them keep state, so callers
 * pass in the locked phase and the totals.
 */
@file:JvmName("FileSwitchSwipeKt")
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

import com.soltetec.diskpanda.core.common.isPicFile
import kotlin.math.abs

internal fun resolveFileSwitchDragPhase(
    totalX: Float,
    totalY: Float,
    pointerCount: Int,
    directionSlopPx: Float,
    locked: FileSwitchDragPhase,
): FileSwitchDragPhase {
    // More than one pointer always gives Pinch, even after a direction has locked.
    if (pointerCount > 1) return FileSwitchDragPhase.Pinch
    if (locked == FileSwitchDragPhase.Pinch) return locked
    // A locked direction is returned as it is, so later movement on the other axis does not change
    // it.
    if (locked == FileSwitchDragPhase.Vertical || locked == FileSwitchDragPhase.Horizontal) return locked
    val ax = abs(totalX)
    val ay = abs(totalY)
    if (ax < directionSlopPx && ay < directionSlopPx) return FileSwitchDragPhase.Pending
    // When both axes move equally, the result is Horizontal.
    return if (ay > ax) FileSwitchDragPhase.Vertical else FileSwitchDragPhase.Horizontal
}

internal fun resolveFileSwitchSwipe(
    totalX: Float,
    totalY: Float,
    pointerCount: Int,
    swipeThresholdPx: Float,
): FileSwitchSwipe {
    if (pointerCount > 1) return FileSwitchSwipe.None
    if (abs(totalY) < swipeThresholdPx) return FileSwitchSwipe.None
    // The vertical travel must be strictly larger than the horizontal travel.
    if (abs(totalY) <= abs(totalX)) return FileSwitchSwipe.None
    if (totalY < 0f) return FileSwitchSwipe.Up
    return FileSwitchSwipe.Down
}

internal fun resolveFileSwitchDragVisual(
    offsetY: Float,
    maxOffset: Float,
): FileSwitchDragVisual {
    // The limit is never below 1, so the division below can't be by zero.
    val limit = maxOffset.coerceAtLeast(1f)
    val visualOffsetY = offsetY.coerceIn(-limit, limit)
    val progress = abs(visualOffsetY) / limit
    return FileSwitchDragVisual(
        translationY = visualOffsetY,
        scale = 1f - progress * 0.2f,
    )
}

/**
 * 上滑时按文件名分流：
 * - 图片文件：ImageViewer；
 * - 其他文件：MetadataDetail；
 * - 空或空白文件名：Ignored。
 */
internal fun resolveFileSwitchSwipeUpTarget(fileName: String?): FileSwitchSwipeUpTarget {
    if (fileName.isNullOrBlank()) return FileSwitchSwipeUpTarget.Ignored
    return if (fileName.isPicFile()) {
        FileSwitchSwipeUpTarget.ImageViewer
    } else {
        FileSwitchSwipeUpTarget.MetadataDetail
    }
}
