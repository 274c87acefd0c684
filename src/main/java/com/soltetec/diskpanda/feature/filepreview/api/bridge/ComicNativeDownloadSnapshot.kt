/*
 * Point-in-time download state of one comic file, with progress measured against maxProgress.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class ComicNativeDownloadSnapshot(
    val fid: String?,
    val status: Int,
    val progress: Long,
    val maxProgress: Long,
    val localPath: String,
    val fileName: String,
)
