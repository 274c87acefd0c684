/*
 * Maps a buffering flag onto the play button in the UI state: false restores PLAYING or PAUSE from
 * the connection's current playback state, and true shows BUFFERING after a one-second wait.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BufferingCollector(
    private val model: MusicPlayViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            // A null playback state counts as not playing, so the button shows PAUSE.
            val playbackState = model.connection.playbackState.value
            model._uiState.update {
                it.copy(playState = it.playState.copy(
                    btnState = if (playbackState?.isPlaying() == true)
                        MusicPlayBtnState.PLAYING else MusicPlayBtnState.PAUSE
                ))
            }
        } else {
            delay(1000)
            model._uiState.update {
                it.copy(playState = it.playState.copy(
                    btnState = MusicPlayBtnState.BUFFERING
                ))
            }
        }
    }
}
