/*
 * Maps each (playback state, speed) pair to a whole new MusicPlayPlaybackUpdate on the session,
 * replacing the previous value rather than copying it.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayPlaybackUpdate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import kotlinx.coroutines.flow.FlowCollector

private class PlaybackStateCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<Pair<MusicPlaybackState, Float>> {

    override suspend fun emit(value: Pair<MusicPlaybackState, Float>) {
        val (state, speed) = value
        // Speed is matched exactly against each MusicPlaySpeed entry's speed. A value that no
        // entry holds exactly falls back to SPEED_1, so float rounding can reset the shown speed.
        val speedEnum = MusicPlaySpeed.entries.firstOrNull { it.speed == speed }
            ?: MusicPlaySpeed.SPEED_1
        when {
            // Buffering is checked first, so a buffering state shows LOADING even when isPlaying
            // is also true.
            state.isBuffering -> {
                session._playback.value = MusicPlayPlaybackUpdate(
                    btnState = MusicPlayBtnState.LOADING,
                    speed = speedEnum,
                )
            }

            else -> {
                session._playback.value = MusicPlayPlaybackUpdate(
                    btnState = if (state.isPlaying) {
                        MusicPlayBtnState.PLAYING
                    } else {
                        MusicPlayBtnState.PAUSE
                    },
                    speed = speedEnum,
                )
            }
        }
    }
}
