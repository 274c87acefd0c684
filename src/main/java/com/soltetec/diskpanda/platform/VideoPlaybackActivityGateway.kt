/*
 * Declares how the platform video playback screen is opened, on top of the screen registry it
 * extends. It can be opened offline from navigation params, reopened from a Bundle of extras, or
 * launched with download URLs and audio tracks the caller has already resolved.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import android.os.Bundle
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.navigation.VideoPlaybackOfflineParams
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackScreenRegistry
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Launches the platform video playback screen.
 */
interface VideoPlaybackActivityGateway : VideoPlaybackScreenRegistry {
    fun launchOffline(params: VideoPlaybackOfflineParams)

    /**
     * Rebuilds the launch from a saved extras Bundle.
     */
    fun reopenFromExtras(
        context: Context,
        extras: Bundle,
    )

    /**
     * The caller supplies resolved URLs and audio tracks. The defaults mean online playback with
     * no imdb ids and season 0.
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
