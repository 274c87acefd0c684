/*
 * One subtitle entry, where complete and selected both default to false.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class DownloadSubtitleItemDto(
    val sid: String,
    val name: String,
    val url: String,
    val complete: Boolean = false,
    val selected: Boolean = false,
)
