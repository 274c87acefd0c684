/*
 * Mirrors each emitted repeat mode into the session's _repeatMode value unchanged, overwriting
 * whatever mode the session held before.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import kotlinx.coroutines.flow.FlowCollector

private class RepeatModeCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<MusicPlayMode> {

    override suspend fun emit(value: MusicPlayMode) {
        session._repeatMode.value = value
    }
}
