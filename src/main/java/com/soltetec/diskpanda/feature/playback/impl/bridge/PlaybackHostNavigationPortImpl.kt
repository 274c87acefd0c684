/*
 * Starts screens outside the player: the cast expanded-controls activity, and the subtitle search
 * web page, which it routes through SubtitleSearchWebRouter.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackHostNavigationPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.impl.cast.ExpandedControlsActivity
import com.soltetec.diskpanda.feature.playback.impl.navigation.SubtitleSearchWebRouter
import javax.inject.Inject

class PlaybackHostNavigationPortImpl @Inject constructor() : PlaybackHostNavigationPort {
    override fun openExpandedControls(context: Context) {
        val intent = Intent(context, ExpandedControlsActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as an application context. An Activity context keeps the new screen in its
        // own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openSubtitleSearch(
        context: Context,
        url: String,
        downloadDir: String,
        fid: String?,
        navLauncherPort: PlaybackNavLauncherPort,
    ) {
        // A null fid is sent to the router as an empty string.
        SubtitleSearchWebRouter.open(
            context = context,
            url = url,
            downloadDir = downloadDir,
            fid = fid.orEmpty(),
            navLauncherPort = navLauncherPort,
        )
    }
}
