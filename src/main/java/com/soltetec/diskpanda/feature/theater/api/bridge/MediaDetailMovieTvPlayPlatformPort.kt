package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 播放详情页：电影 / 剧集播放与绑定。
 */
interface MediaDetailMovieTvPlayPlatformPort {
    /**
     * Plays a movie file; parentInfo may carry no parent share.
     */
    fun onMoviePlayVideoClick(
        context: Context,
        file: FilePreviewBridgeDto,
        parentInfo: FileAndParentInfoBridgeDto,
    )

    /**
     * Plays an episode; imdbId, episodeImdbId and season identify the episode.
     */
    fun onTvPlayVideoClick(
        context: Context,
        file: FilePreviewBridgeDto,
        parentInfo: FileAndParentInfoBridgeDto,
        imdbId: String,
        episodeImdbId: String,
        season: Int,
    )

    /**
     * Lets the user bind a file; onBound receives its fid, oss fid, share fid and owner uid.
     */
    fun onBindVideoClick(
        navigator: Navigator,
        onBound: (String, String, String, String) -> Unit,
    )
}
