/*
 * Adapts the navigation layer's playback port to the activity gateway; each of its three methods
 * passes its arguments unchanged to VideoPlaybackActivityGateway and adds no logic.
 */
package com.soltetec.diskpanda.platform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.soltetec.diskpanda.core.navigation.VideoPlaybackOfflineParams
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import javax.inject.Inject

/**
 * [VideoPlaybackPort] app 侧实现，封装播放页 Activity 的跳转与识别。
 */
class VideoPlaybackPortImpl @Inject constructor(
    private val activityGateway: VideoPlaybackActivityGateway,
) : VideoPlaybackPort {

    /**
     * A null activity is handed on as is, and the gateway decides the result for it.
     */
    override fun isPlayerScreen(activity: Activity?): Boolean = activityGateway.isPlayerScreen(activity)

    override fun openOffline(params: VideoPlaybackOfflineParams) {
        activityGateway.launchOffline(params)
    }

    override fun reopenFromExtras(context: Context, extras: Bundle) {
        activityGateway.reopenFromExtras(context, extras)
    }
}
