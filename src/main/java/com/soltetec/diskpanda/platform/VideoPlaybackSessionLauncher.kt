/*
 * Declares how callers start online playback from parameters that are already resolved, and how
 * they test whether an activity is the player screen.
 */
package com.soltetec.diskpanda.platform

import android.app.Activity
import android.content.Context
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 在线播放跳转入口：将已解析的在线播放参数交给播放页。
 */
interface VideoPlaybackSessionLauncher {

    fun isPlayerScreen(activity: Activity?): Boolean

    /**
     * Only the last four parameters have defaults. Callers must always supply the model, the share
     * links, both parent ids, the URL list and the audio list, while localFile defaults to false
     * and season to 0.
     */
    fun launchResolved(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
    )
}
