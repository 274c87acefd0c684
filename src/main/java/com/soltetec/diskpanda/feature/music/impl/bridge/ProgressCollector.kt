/*
 * Copies each progress value straight into the session's progress state with no filtering, so
 * every emission replaces the last one.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayProgress
import kotlinx.coroutines.flow.FlowCollector

private class ProgressCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<MusicPlayProgress> {

    override suspend fun emit(value: MusicPlayProgress) {
        session._progress.value = value
    }
}
