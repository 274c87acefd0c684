/*
 * Describes one offline file or folder entry returned by listFiles, including a downloading flag
 * and a thumbnail string.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineFileFolderItem(
    val fileName: String,
    val parentPath: String,
    val isDir: Boolean,
    val fid: String,
    val userId: String,
    val isDownloading: Boolean,
    val thumb: String
)
