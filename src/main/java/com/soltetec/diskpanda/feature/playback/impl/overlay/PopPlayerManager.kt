/*
 * Keeps at most one floating popup player and routes calls to it. showPopPlayer builds a
 * PopupManager from the media, subtitle and audio arguments plus the injected repositories and
 * ports, then shows it. setNewVideo and removePopPlayer act on that instance only while it exists.
 * The nullable popupManager field is the shared state: non-null means shown, and the popup's own
 * dismiss request clears it through removePopPlayer.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay

import android.content.Context
import android.os.Bundle

import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressShareContextResolver
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerDownloadPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The injected dependencies are only passed on to each PopupManager created here, with the network
 * data source wrapped in a new PopupNetworkSupport.
 */
class PopPlayerManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
    private val videoProgressRepository: VideoProgressRepository,
    private val videoProgressShareContextResolver: VideoProgressShareContextResolver,
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val floatingPlayerExpandPort: FloatingPlayerExpandPort,
    private val floatingPlayerDownloadPort: FloatingPlayerDownloadPort,
    private val floatingPlayerUiPort: FloatingPlayerUiPort,
    private val toastPlatformPort: PlaybackToastPlatformPort,
) {
    /**
     * Set only in showPopPlayer and cleared only in removePopPlayer.
     */
    private var popupManager: PopupManager? = null

    fun isPopShow(): Boolean = popupManager != null

    fun setNewVideo(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean = false,
    ) {
        // Does nothing when no popup exists, and the item is not kept for a later showPopPlayer.
        popupManager?.setNewPlay(filePreviewModel, parentShareFid, parentFromUid, localFile)
    }

    fun removePopPlayer() {
        popupManager?.removePopup()
        // Dropping the reference makes isPopShow report false and lets the next showPopPlayer
        // build a fresh popup; repeated calls do nothing.
        popupManager = null
    }

    fun showPopPlayer(
        bundle: Bundle?,
        playUrl: String?,
        playPos: Long,
        localPath: String,
        subtitles: List<Subtitle>?,
        subtitleDelay: Int,
        language: String?,
        audioTrackUrl: String?,
    ) {
        // A call while a popup is shown is ignored, including its new URL, position and subtitles.
        if (popupManager == null) {
            // showPopup runs inside also, before the assignment, so isPopShow is still false
            // during that call.
            popupManager = PopupManager(
                context = context,
                mediaItem = bundle,
                videoUrl = playUrl,
                mPlayStartTime = playPos,
                localFilePath = localPath,
                subtitleList = subtitles,
                srtDelay = subtitleDelay,
                initialSubtitleLanguage = language,
                audioTrackUrl = audioTrackUrl,
                videoPlayProgressRepository = videoPlayProgressRepository,
                videoProgressRepository = videoProgressRepository,
                videoProgressShareContextResolver = videoProgressShareContextResolver,
                videoPlaybackRepository = videoPlaybackRepository,
                downloadFileRepository = downloadFileRepository,
                floatingPlayerExpandPort = floatingPlayerExpandPort,
                floatingPlayerDownloadPort = floatingPlayerDownloadPort,
                floatingPlayerUiPort = floatingPlayerUiPort,
                popupNetworkSupport = PopupNetworkSupport(videoPlaybackNetworkDataSource),
                toastPlatformPort = toastPlatformPort,
                onDismissRequest = { removePopPlayer() },
            ).also { it.showPopup() }
        }
    }

    /**
     * Gives Java callers a static entry point through JvmStatic.
     */
    companion object {
        /** The popup's dismiss request: removes the pop player. */
        @JvmStatic
        fun removePopPlayerAction(manager: PopPlayerManager): Any {
            manager.removePopPlayer()
            // Unit is returned typed as Any, so the caller always receives an object.
            return Unit
        }
    }
}
