/*
 * Bundles the swipe and drag-offset callbacks with a volatile zoomed flag that other threads can
 * read.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

internal class FileSwitchDragCallbacks(
    val onSwipeUp: () -> Unit,
    val onSwipeDown: () -> Unit,
    val onDragY: (Float) -> Unit = {},
) {
    /** 内容当前是否处于缩放状态。 */
    @Volatile
    var zoomed: Boolean = false
}
