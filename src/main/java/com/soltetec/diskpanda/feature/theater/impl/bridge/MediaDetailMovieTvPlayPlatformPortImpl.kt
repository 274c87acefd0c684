/*
 * Forwards bind-video requests and movie or episode playback requests from the media detail screen
 * to TheaterMediaDetailNavActions, and holds no state of its own beyond that injected helper. The
 * movie and TV paths both end in playBridgeVideo.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterMediaDetailNavActions
import javax.inject.Inject

/**
 * 绑定视频与电影、剧集播放均经由 [TheaterMediaDetailNavActions] 处理。
 */
class MediaDetailMovieTvPlayPlatformPortImpl @Inject constructor(
    private val theaterMediaDetailNavActions: TheaterMediaDetailNavActions
) : MediaDetailMovieTvPlayPlatformPort {
    override fun onBindVideoClick(
        navigator: Navigator,
        onBound: (String, String, String, String) -> Unit
    ) {
        // The four-string callback is handed on unchanged; this class never invokes it itself.
        theaterMediaDetailNavActions.openBindVideoFileSelect(navigator, onBound)
    }

    override fun onMoviePlayVideoClick(
        context: Context,
        file: FilePreviewBridgeDto,
        parentInfo: FileAndParentInfoBridgeDto
    ) {
        theaterMediaDetailNavActions.playBridgeVideo(context, file, parentInfo)
    }

    override fun onTvPlayVideoClick(
        context: Context,
        file: FilePreviewBridgeDto,
        parentInfo: FileAndParentInfoBridgeDto,
        imdbId: String,
        episodeImdbId: String,
        season: Int
    ) {
        // Unlike the movie path, which passes only the file and parent info, this call adds the
        // show IMDb id, the episode IMDb id and the season number.
        theaterMediaDetailNavActions.playBridgeVideo(
            context,
            file,
            parentInfo,
            imdbId,
            episodeImdbId,
            season
        )
    }
}
