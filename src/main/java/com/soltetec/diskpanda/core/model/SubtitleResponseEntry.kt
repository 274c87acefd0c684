/*
 * Wraps the nullable srt_list of SubtitleLanguageEntry groups, each holding SubtitleInfoEntry
 * items.
 */
package com.soltetec.diskpanda.core.model

data class SubtitleResponseEntry(
    val srt_list: ArrayList<SubtitleLanguageEntry>? = null
)
