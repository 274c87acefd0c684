/*
 * Declares the TV-show network contract: paged episode entries for a season, the previous or next
 * episode relative to a given episode, and the episode count of a season.
 */
package com.soltetec.diskpanda.core.network.theater.datasource

import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.EpisodeResponse

interface TvShowsNetworkDataSource {
    suspend fun fetchEpisodePage(
        imdbId: String,
        season: Int,
        page: Int,
        pageSize: Int,
        lang: String
    ): List<BindEpisodeEntry>

    suspend fun fetchEpisodePrevNext(episodeImdbId: String, type: String): EpisodeResponse

    suspend fun fetchEpisodeTotal(imdbId: String, season: Int, lang: String): Int
}
