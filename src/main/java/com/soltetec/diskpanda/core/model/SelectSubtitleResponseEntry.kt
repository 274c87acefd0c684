/*
 * Wraps one optional SubtitleInfoEntry, which defaults to null when absent.
 */
package com.soltetec.diskpanda.core.model

data class SelectSubtitleResponseEntry(
    val subtitle: SubtitleInfoEntry? = null
)
