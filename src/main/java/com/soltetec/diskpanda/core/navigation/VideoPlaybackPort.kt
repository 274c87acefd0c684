/*
 * An interface over the player screen; openOffline receives everything in one
 * VideoPlaybackOfflineParams, including the Context to start from.
 */
package com.soltetec.diskpanda.core.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * 视频播放页的能力接口：打开离线播放、按 extras 重建播放页、识别播放页 Activity。
 */
interface VideoPlaybackPort {
    fun isPlayerScreen(activity: Activity?): Boolean

    fun openOffline(params: VideoPlaybackOfflineParams)

    fun reopenFromExtras(context: Context, extras: Bundle)
}
