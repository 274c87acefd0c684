/*
 * Carries a search URL together with its download directory and file id.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

data class SubtitleSearchWebRequest(
    val url: String,
    val downloadDir: String,
    val fid: String,
)
