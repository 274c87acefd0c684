/*
 * Sealed event type with one case, Confirm, carrying a subtitle list.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.avery.subtitle.model.Subtitle

sealed interface TranslateSubtitleEvent {
    data class Confirm(val subtitles: List<Subtitle>) : TranslateSubtitleEvent
}
