/*
 * Declares one call that plays a PlaybackFileSession in the background from an Activity, where
 * isHls flags HLS streams.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.model.PlaybackFileSession

interface PlaybackMusicCastPort {
    fun playVideoInBackground(activity: Activity, file: PlaybackFileSession, isHls: Boolean)
}
