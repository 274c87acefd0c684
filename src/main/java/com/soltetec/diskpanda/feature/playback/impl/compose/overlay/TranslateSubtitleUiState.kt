/*
 * Immutable state whose defaults describe an idle screen: no languages chosen, no subtitles,
 * nothing translated, no picker target.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption

/**
 * As a data class it is changed by copy; progressDone and progressTotal both default to zero, and
 * toLanguageName to an empty string.
 */
data class TranslateSubtitleUiState(
    val fromLanguageCode: String? = null,
    val toLanguageCode: String? = null,
    val toLanguageName: String = "",
    val subtitles: List<Subtitle> = emptyList(),
    val isTranslating: Boolean = false,
    val haveTranslated: Boolean = false,
    val progressDone: Int = 0,
    val progressTotal: Int = 0,
    val languagePickerTarget: TranslateLanguagePickerTarget? = null,
    val languages: List<OpenSubtitleExtendedLanguageOption> = emptyList(),
)
