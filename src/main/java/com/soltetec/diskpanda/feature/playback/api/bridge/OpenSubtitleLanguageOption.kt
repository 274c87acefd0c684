/*
 * Pairs a language code with its display name, and data class equality compares both.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class OpenSubtitleLanguageOption(
    val code: String,
    val displayName: String,
)
