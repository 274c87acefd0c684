/*
 * Works like OpenSubtitleLanguageOption but adds a sectionLetter string.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class OpenSubtitleExtendedLanguageOption(
    val code: String,
    val displayName: String,
    val sectionLetter: String,
)
