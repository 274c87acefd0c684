/*
 * Immutable snapshot of a transcode run, which starts in Idle with no source, charset or results.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.OpenSubtitle
import com.bradetro.videoplayer.model.Subtitle

/**
 * As a data class, copy() can change the phase and the result lists together in one new value.
 */
data class TranscodeSessionState(
    val phase: TranscodePhase = TranscodePhase.Idle,
    val sourceUrl: String? = null,
    val charset: String? = null,
    val resultSubtitles: List<Subtitle> = emptyList(),
    val encodeModels: List<EncodeModel> = emptyList(),
    val openSubtitleResults: List<OpenSubtitle> = emptyList(),
)
