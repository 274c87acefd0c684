/*
 * Takes a Context, a nav launcher port and a ChoosePlayCastListener to report back through.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context

interface ChoosePlayCastRouterPort {
    fun show(
        context: Context,
        navLauncherPort: PlaybackNavLauncherPort,
        listener: ChoosePlayCastListener,
    )
}
