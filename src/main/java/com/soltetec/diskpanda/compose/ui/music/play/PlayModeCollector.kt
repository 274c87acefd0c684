/*
 * Turns a raw mode number into a MusicPlayMode stored in the UI state.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PlayModeCollector(
    private val model: MusicPlayViewModel,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        model._uiState.update {
            // A null or unknown number matches no entry and falls back to ONCE_LOOP.
            it.copy(playState = it.playState.copy(mode = MusicPlayMode.entries.find { mode -> mode.mode == value }
                ?: MusicPlayMode.ONCE_LOOP))
        }
    }
}
