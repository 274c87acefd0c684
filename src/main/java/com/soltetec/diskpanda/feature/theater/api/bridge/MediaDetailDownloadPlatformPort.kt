/*
 * Download-click hooks for the detail page, one for episodes and one for movies.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.app.Activity
import android.content.Context
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

/**
 * 播放详情页：剧集 / 电影「下载」点击。
 */
interface MediaDetailDownloadPlatformPort {
    /**
     * Both hooks take the same Context, Activity, file and parent info.
     */
    fun onEpisodeDownloadDownloadClick(
        context: Context,
        activity: Activity,
        file: FilePreviewBridgeDto,
        parentInfo: MediaDownloadParentBridgeDto,
    )

    /**
     * parentInfo holds the parent fid and parent uid, and both may be null.
     */
    fun onMovieDownloadDownloadClick(
        context: Context,
        activity: Activity,
        file: FilePreviewBridgeDto,
        parentInfo: MediaDownloadParentBridgeDto,
    )
}
