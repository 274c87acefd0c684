/*
 * Play hooks on the detail page for streaming an episode from the drive and for playing downloaded
 * episode or movie files.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.app.Activity
import android.content.Context
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

/**
 * 播放详情页：文件行「播放」—— 网盘选集 / 已下载文件。
 */
interface MediaDetailVideoPlayPlatformPort {
    /**
     * Takes the parent share fid and from uid as plain strings, together with the imdb id, the
     * bound episode imdb id and the season; onStartPlay is a no-argument callback handed to the
     * implementation.
     */
    fun onEpisodePlayVideoClick(
        context: Context,
        fileBridgeDto: FilePreviewBridgeDto,
        parentShareFid: String,
        parentFromUid: String,
        imdbId: String,
        bindEpisodeImdbId: String,
        season: Int,
        onStartPlay: () -> Unit,
    )

    /**
     * Playing a downloaded file needs the Activity as well as the Context.
     */
    fun onEpisodeDownloadPlayClick(context: Context, activity: Activity, file: FilePreviewBridgeDto)
    fun onMovieDownloadPlayClick(context: Context, activity: Activity, file: FilePreviewBridgeDto)
}
