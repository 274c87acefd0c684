/*
 * Immutable screen state holding edit and selection values, a concurrency limit defaulting to one,
 * and separate in-progress and completed row lists.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading

data class DownloadingUiState(
    val edit: Boolean = false,
    val selectCount: Int = 0,
    val selectAll: Boolean = false,
    val allDownloading: Boolean = false,
    val maxConcurrent: Int = 1,
    val downloadingList: List<DownloadingItemState> = listOf(),
    val completeList: List<DownloadingItemState> = listOf(),
)
