/*
 * Reopens full-screen video from a floating player using the injected application context, since
 * the caller supplies only the extras Bundle.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.os.Bundle

import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandHostPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppFloatingPlayerExpandHostPort @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoPlaybackPort: VideoPlaybackPort,
) : FloatingPlayerExpandHostPort {
    override fun expandToFullScreen(extras: Bundle?) {
        // With a null Bundle there is nothing to reopen from, so the call returns without touching
        // playback.
        if (extras == null) return
        videoPlaybackPort.reopenFromExtras(context, extras)
    }
}
