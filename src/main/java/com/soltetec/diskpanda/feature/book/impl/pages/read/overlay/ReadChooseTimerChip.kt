package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

/**
 * 定时时长选项条目。
 */
data class ReadChooseTimerChip(
    val label: String,
    val minutes: Int,
    val isSelected: Boolean,
    val isCustomSlot: Boolean = false,
)
