/*
 * Downloaded file details passed to the open hooks; fid, name and local path are required and the
 * rest are nullable.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferDownloadedFileSnapshot(
    val fid: String,
    val fileName: String,
    val localPath: String,
    val ossFid: String?,
    val shareFid: String?,
    val fromUid: String?,
    val imdbId: String?,
    val thumb: String?,
)
