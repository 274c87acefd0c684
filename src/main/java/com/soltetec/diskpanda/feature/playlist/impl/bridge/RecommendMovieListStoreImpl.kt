/*
 * Serves the recommend home pager to the playlist feature by reading it from the injected
 * PlaylistRecommendMediaPort, so the port stays the single owner.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistRecommendMediaPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListStore
import javax.inject.Inject

class RecommendMovieListStoreImpl @Inject constructor(
    private val playlistRecommendMediaPort: PlaylistRecommendMediaPort,
) : RecommendMovieListStore {
    /**
     * A custom getter with no backing field reads the port on every access instead of caching it
     * here.
     */
    override val homePager
        get() = playlistRecommendMediaPort.recommendHomePager
}
