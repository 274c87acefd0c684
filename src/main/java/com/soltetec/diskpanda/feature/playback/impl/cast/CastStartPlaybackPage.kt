/*
 * Returns the fixed follow-up to a successful cast start: notify, pause the local player and
 * persist progress; every other flag stays off.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

internal fun resolveCastStartPlaybackPageAction(): CastStartPlaybackPageAction {
    return CastStartPlaybackPageAction(
        notifyCastStarted = true,
        pauseLocalPlayer = true,
        persistProgress = true,
        openExpandedControls = false,
        closePlaybackPage = false,
        endSession = false
    )
}
