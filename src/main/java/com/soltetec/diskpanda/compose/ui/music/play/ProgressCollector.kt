/*
 * Writes each emitted MusicProgress's progress and duration into the UI state's play state in one
 * update, so a reader never sees one changed without the other.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.service.music.MusicProgress

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ProgressCollector(
    private val model: MusicPlayViewModel,
) : FlowCollector<MusicProgress> {
    override suspend fun emit(value: MusicProgress) {
        model._uiState.update {
            it.copy(playState = it.playState.copy(
                progress = value.progress,
                duration = value.duration
            ))
        }
    }
}
