/*
 * Turns a buffering flag into button state: false rebuilds playback from the session's state, and
 * true sets BUFFERING after one second.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class PlaybackBufferCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            session.updatePlaybackFromState()
            return
        }
        delay(1000)
        // copy keeps the current speed and changes only the button state.
        session._playback.value = session._playback.value.copy(
            btnState = MusicPlayBtnState.BUFFERING,
        )
    }
}
