/*
 * Immutable screen state: edit and selection flags, concurrency limit, and separate lists for
 * in-progress and completed items.
 */
package com.soltetec.diskpanda.compose.ui.download.models

data class DownloadingUiState(
    val edit: Boolean,
    val selectCount:Int,
    val selectAll: Boolean,
    val allDownloading: Boolean,
    val maxConcurrent: Int,
    val downloadingList:List<DownloadingItemState>,
    val completeList: List<DownloadingItemState>,
)
