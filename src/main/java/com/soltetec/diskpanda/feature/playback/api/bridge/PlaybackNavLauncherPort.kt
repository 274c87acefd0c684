/*
 * Declares one opener for a DiskPandaNavKey from a Context, and navigator defaults to null, so
 * callers may omit it.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator

interface PlaybackNavLauncherPort {
    fun open(context: Context, key: DiskPandaNavKey, navigator: Navigator? = null)
}
