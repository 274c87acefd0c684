package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

/** 垂直拖拽的视觉参数。 */
internal data class FileSwitchDragVisual(
    val translationY: Float,
    val scale: Float,
)
