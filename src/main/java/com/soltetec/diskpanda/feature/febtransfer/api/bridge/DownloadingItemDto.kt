/*
 * One download row with its ids, filename, thumbnail, status and a selection flag that is false by
 * default.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class DownloadingItemDto(
    val id: Long,
    val fid: String,
    val filename: String,
    val thumb: String,
    val downloadStatus: DownloadStatusDto,
    val select: Boolean = false,
)
