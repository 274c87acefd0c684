/*
 * Declares the platform-side opener for a DiskPandaNavKey; unlike PlaybackNavLauncherPort,
 * navigator has no default, so callers must pass it explicitly.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator

interface PlaybackNavLauncherPlatformPort {
    fun open(context: Context, key: DiskPandaNavKey, navigator: Navigator?)
}
