/*
 * Tracks a drag-to-dismiss offset for an image viewer from vertical scroll deltas. The pre-scroll
 * step lets upward scroll shrink a positive offset first. The post-scroll step grows the offset
 * from a downward user drag at the top.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer

fun applyFileImageViewerTopPreScroll(
    dismissOffsetY: Float,
    availableY: Float,
): Pair<Float, Float> {
    if (dismissOffsetY <= 0f || availableY >= 0f) return dismissOffsetY to 0f
    // With offset 30 and available -50, consumed is -30 and the offset becomes 0, so it never goes
    // negative.
    val consumed = availableY.coerceAtLeast(-dismissOffsetY)
    val nextOffset = dismissOffsetY + consumed
    return nextOffset to consumed
}

fun applyFileImageViewerTopPostScroll(
    dismissOffsetY: Float,
    availableY: Float,
    atTop: Boolean,
    fromUserDrag: Boolean,
): Pair<Float, Float> {
    if (!fromUserDrag || !atTop || availableY <= 0f) return dismissOffsetY to 0f
    val nextOffset = dismissOffsetY + availableY
    return nextOffset to availableY
}

fun shouldDismissFileImageViewer(dismissOffsetY: Float, thresholdPx: Float): Boolean =
    dismissOffsetY >= thresholdPx
