package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 标记已看/未看的显示状态。
 */
data class FileSelectActionMarkStateDto(
    val showMarkWatch: Boolean,
    val markWatched: Boolean,
)
