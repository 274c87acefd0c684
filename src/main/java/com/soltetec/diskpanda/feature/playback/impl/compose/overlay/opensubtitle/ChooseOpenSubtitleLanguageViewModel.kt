/*
 * Supplies the full language list for the picker screen, reading it from the injected host port
 * when the ViewModel is created.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort
import javax.inject.Inject

/**
 * 全量语言页。
 */
class ChooseOpenSubtitleLanguageViewModel @Inject constructor(
    port: OpenSubtitleHostPort
) : ViewModel() {
    /**
     * Read once at construction and never reloaded while this ViewModel lives.
     */
    val languages: List<OpenSubtitleExtendedLanguageOption> = port.readAllLanguages()
}
