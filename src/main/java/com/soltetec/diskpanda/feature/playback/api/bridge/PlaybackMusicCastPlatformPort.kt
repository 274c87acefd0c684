/*
 * Declares the platform-side background play call, with the same signature as
 * PlaybackMusicCastPort.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.model.PlaybackFileSession

interface PlaybackMusicCastPlatformPort {
    fun playVideoInBackground(activity: Activity, file: PlaybackFileSession, isHls: Boolean)
}
