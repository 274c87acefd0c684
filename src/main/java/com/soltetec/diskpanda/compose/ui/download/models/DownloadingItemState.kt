/*
 * Immutable state for one download row; rows start unselected unless told otherwise.
 */
package com.soltetec.diskpanda.compose.ui.download.models

data class DownloadingItemState(
    val fid: String,
    val filename: String,
    val thumb: String,
    val downloadStaus: DownloadStaus,
    val select: Boolean = false
)
