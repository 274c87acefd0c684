/*
 * Opens the choose-play-cast flow through ChoosePlayCastRouter for callers that only know the API
 * listener type. It forwards the router's add and play callbacks to that listener.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.playback.api.bridge.ChoosePlayCastListener
import com.soltetec.diskpanda.feature.playback.api.bridge.ChoosePlayCastRouterPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.impl.navigation.ChoosePlayCastRouter
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastPendingHandlers
import javax.inject.Inject

class ChoosePlayCastRouterPortImpl @Inject constructor() : ChoosePlayCastRouterPort {
    override fun show(
        context: Context,
        navLauncherPort: PlaybackNavLauncherPort,
        listener: ChoosePlayCastListener,
    ) {
        ChoosePlayCastRouter.show(
            context = context,
            listener = object : ChoosePlayCastPendingHandlers.Listener {
                override fun onAdd() = listener.onAdd()
                override fun onPlay() = listener.onPlay()
            },
            navLauncherPort = navLauncherPort,
        )
    }
}
