/*
 * Mirrors each emitted playback state into the view model's UI state. Buffering shows a loading
 * button, and any other state shows playing or paused according to isPlaying. In both cases the
 * player's current speed is mapped to a MusicPlaySpeed entry.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.media3.common.Player
import com.soltetec.diskpanda.service.music.PlaybackState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PlaybackStateCollector(private val viewModel: MusicPlayViewModel) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        // Falls back to normal speed 1f when the connection has no player.
        val speed = viewModel.connection.player?.playbackParameters?.speed ?: 1f
        // Buffering takes priority, so a buffering state shows loading even if isPlaying is true.
        if (value.playbackState == Player.STATE_BUFFERING) {
            viewModel._uiState.update { state ->
                state.copy(
                    playState = state.playState.copy(
                        btnState = MusicPlayBtnState.LOADING,
                        speed = MusicPlaySpeed.entries.firstOrNull { it.speed == speed }
                            ?: MusicPlaySpeed.SPEED_1

                    )
                )
            }
        } else {
            viewModel._uiState.update { state ->
                state.copy(
                    playState = state.playState.copy(
                        btnState = if (value.isPlaying) MusicPlayBtnState.PLAYING else MusicPlayBtnState.PAUSE,
                        speed = MusicPlaySpeed.entries.firstOrNull { it.speed == speed }
                            ?: MusicPlaySpeed.SPEED_1
                    )
                )
            }

        }
    }
}
