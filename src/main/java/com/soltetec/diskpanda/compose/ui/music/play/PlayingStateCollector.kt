/*
 * Copies each emitted playing flag straight into the UI state's play state and changes nothing
 * else.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PlayingStateCollector(
    private val model: MusicPlayViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model._uiState.update {
            it.copy(playState = it.playState.copy(isPlaying = value))
        }
    }
}
