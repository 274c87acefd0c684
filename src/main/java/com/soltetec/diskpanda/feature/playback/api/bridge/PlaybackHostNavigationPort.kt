/*
 * Declares host-side navigation to expanded controls and to subtitle search, and each call needs
 * an Android Context.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context

interface PlaybackHostNavigationPort {
    fun openExpandedControls(context: Context)
    /**
     * Takes the PlaybackNavLauncherPort to use as an argument; only fid may be null.
     */
    fun openSubtitleSearch(
        context: Context,
        url: String,
        downloadDir: String,
        fid: String?,
        navLauncherPort: PlaybackNavLauncherPort,
    )
}
