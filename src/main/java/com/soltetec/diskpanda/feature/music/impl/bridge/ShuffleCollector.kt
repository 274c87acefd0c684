/*
 * Writes each emitted shuffle flag, true or false, directly into the session's shuffle state.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import kotlinx.coroutines.flow.FlowCollector

private class ShuffleCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        session._shuffleEnabled.value = value
    }
}
