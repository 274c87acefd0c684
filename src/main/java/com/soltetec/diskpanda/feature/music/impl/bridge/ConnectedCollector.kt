/*
 * Passes only true values of a Boolean flow on to the session's handleConnected and ignores false
 * values.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import kotlinx.coroutines.flow.FlowCollector

private class ConnectedCollector(
    private val session: MusicPlaySessionImpl,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) return
        session.handleConnected()
    }
}
