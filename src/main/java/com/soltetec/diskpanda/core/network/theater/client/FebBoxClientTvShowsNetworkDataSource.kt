/*
 * Implements the TV-show network contract by passing each call to the injected
 * FebBoxNetworkClient. Each call names a server module and a parameter map, and the client decodes
 * the reply into the given class. Episode pages and the episode total both use the
 * imdb/episode_list module, and the total reads only the count field from a page of one item.
 */
package com.soltetec.diskpanda.core.network.theater.client

import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.EpisodeResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.EpisodeBySeasonResponseDto
import javax.inject.Inject

/**
 * Keeps no state besides the injected client, so each method makes one independent request.
 */
internal class FebBoxClientTvShowsNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : TvShowsNetworkDataSource {

    override suspend fun fetchEpisodePage(
        imdbId: String,
        season: Int,
        page: Int,
        pageSize: Int,
        lang: String
    ): List<BindEpisodeEntry> {
        // The page size is sent under the key pagelimit, and a reply without an episode_list gives
        // an empty list instead of null.
        return networkClient.request(
            module = "imdb/episode_list",
            responseType = EpisodeBySeasonResponseDto::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "season" to season,
                "page" to page,
                "pagelimit" to pageSize,
                "lang" to lang
            )
        ).episode_list.orEmpty()
    }

    /**
     * Returns the decoded reply unchanged, and type goes to the server as given.
     */
    override suspend fun fetchEpisodePrevNext(episodeImdbId: String, type: String): EpisodeResponse {
        return networkClient.request(
            module = "imdb/episode_prev_next",
            responseType = EpisodeResponse::class.java,
            params = mapOf("episode_imdb_id" to episodeImdbId, "type" to type)
        )
    }

    /**
     * A missing episodeTotal in the reply is returned as 0, so a caller cannot tell a season with
     * no episodes from a reply that had no count.
     */
    override suspend fun fetchEpisodeTotal(imdbId: String, season: Int, lang: String): Int {
        // Requests a single-item page only to read the total episode count
        return networkClient.request(
            module = "imdb/episode_list",
            responseType = EpisodeBySeasonResponseDto::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "season" to season,
                "page" to 1,
                "pagelimit" to 1,
                "lang" to lang
            )
        ).episodeTotal ?: 0
    }

}
