/*
 * Pairs a language code with the name displayed for its tab.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

data class OpenSubtitleLanguageTab(val code: String, val displayName: String)
