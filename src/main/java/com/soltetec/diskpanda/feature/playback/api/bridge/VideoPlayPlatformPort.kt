/*
 * Host entry points for playing a video from a preview model. A caller can resolve play URLs
 * alone, or launch playback through one of four overloads that differ in the UI and callbacks they
 * accept.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlin.Pair
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 宿主层：视频播放入口。
 */
interface VideoPlayPlatformPort {
    /**
     * Returns a Pair of play URLs and online audio tracks for one file; share fid and uid may be
     * null.
     */
    suspend fun resolvePlayUrls(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
    ): Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>

    /**
     * Needs a LoadView and FragmentManager, and onSuccess has no default, so every caller supplies
     * it.
     */
    fun playVideo(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        fragmentManager: FragmentManager,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
        shareLinks: ArrayList<SharedLink>? = null,
        onSuccess: () -> Unit,
    )

    /**
     * Loading state goes to onLoadingChange when given; onSuccess defaults to a no-op.
     */
    fun playVideo(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        file: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
        onLoadingChange: ((Boolean) -> Unit)? = null,
        onSuccess: () -> Unit = {},
    )

    /**
     * Takes the DTO form of a preview and only an imdbId, with no local flag, parent id or season.
     */
    fun playVideoFromFilePreview(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        file: FilePreviewModelDto,
        parentShareFid: String?,
        parentFromUid: String?,
        imdbId: String?,
    )

    /**
     * Takes the full model with the same identity arguments as playVideo, but no callbacks.
     */
    fun playVideoFromFilePreview(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
    )
}
