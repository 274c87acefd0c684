/*
 * Immutable row data for one list entry, its status and a selection flag defaulting off.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading

data class DownloadingItemState(
    val id: Long,
    val fid: String,
    val filename: String,
    val thumb: String,
    val downloadStaus: DownloadStaus,
    val select: Boolean = false,
)
