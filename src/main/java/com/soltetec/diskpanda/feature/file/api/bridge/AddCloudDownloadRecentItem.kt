package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * Size and age arrive as preformatted strings, ready for display.
 */
data class AddCloudDownloadRecentItem(
    val fid: String,
    val fileName: String,
    val formattedSize: String,
    val agoTime: String
)
