/*
 * Describes one subtitle with nullable text fields, numeric fields defaulting to zero, two flags
 * defaulting to false and an optional nested SubSubtitleEntry; delay here is a Long, unlike the
 * Float in SubtitleDelayEntry.
 */
package com.soltetec.diskpanda.core.model

data class SubtitleInfoEntry(
    val url: String? = null,
    val language: String? = null,
    val lang: String? = null,
    val delay: Long = 0,
    val select: Boolean = false,
    val complete: Boolean = false,
    val sid: String? = null,
    val count: Long = 0,
    val name: String? = null,
    val add_time: Long = 0,
    val support: Int = 0,
    val support_status: Int = 0,
    val oppose: Int = 0,
    val org_subtitle: SubSubtitleEntry? = null
)
