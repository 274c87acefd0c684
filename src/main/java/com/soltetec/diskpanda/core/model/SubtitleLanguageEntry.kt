/*
 * Groups a nullable list of SubtitleInfoEntry under an optional language string.
 */
package com.soltetec.diskpanda.core.model

data class SubtitleLanguageEntry(
    val language: String? = null,
    val subtitles: ArrayList<SubtitleInfoEntry>? = null
)
