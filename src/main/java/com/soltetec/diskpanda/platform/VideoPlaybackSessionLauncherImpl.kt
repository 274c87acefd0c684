/*
 * Implements the online launcher by forwarding each call to VideoPlaybackActivityGateway, which
 * performs the actual activity launch; this class keeps no state of its own.
 */
package com.soltetec.diskpanda.platform

import android.app.Activity
import android.content.Context
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * [VideoPlaybackSessionLauncher] app 侧实现，委托给 [VideoPlaybackActivityGateway]。
 */
class VideoPlaybackSessionLauncherImpl @Inject constructor(
    private val activityGateway: VideoPlaybackActivityGateway,
) : VideoPlaybackSessionLauncher {

    override fun isPlayerScreen(activity: Activity?): Boolean = activityGateway.isPlayerScreen(activity)

    /**
     * The defaults for localFile, parentImdbId, imdbId and season come from the interface, because
     * an override may not restate them. Calls made on this class directly still get those
     * defaults.
     */
    override fun launchResolved(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
    ) {
        // Arguments are passed by position, so their order must match the gateway's signature.
        // Swapping parentImdbId and imdbId would still compile, because both are String?.
        activityGateway.launchResolved(
            context,
            filePreviewModel,
            shareLinks,
            parentShareFid,
            parentFromUid,
            urls,
            audioList,
            localFile,
            parentImdbId,
            imdbId,
            season,
        )
    }
}
