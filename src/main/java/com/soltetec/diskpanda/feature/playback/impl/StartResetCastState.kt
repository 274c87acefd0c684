/*
 * Holds a cast queue session state and resets it each time this Function0 is invoked.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.feature.playback.impl.cast.CastQueueSessionState

internal class StartResetCastState(
    private val state: CastQueueSessionState,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        state.reset()
    }
}
