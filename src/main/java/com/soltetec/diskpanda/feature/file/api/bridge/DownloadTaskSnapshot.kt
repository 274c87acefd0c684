/*
 * Holds one download task's integer status with its nullable URL, local path and file name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class DownloadTaskSnapshot(
    val status: Int,
    val url: String?,
    val localPath: String?,
    val fileName: String?
)
