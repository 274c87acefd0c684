/*
 * Contract for TV episodes of a show, selected by IMDB id, season or year, and language. Episodes
 * come either as one requested page or as a paging stream.
 */
package com.soltetec.diskpanda.core.data.theater.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.model.BindEpisode

import kotlinx.coroutines.flow.Flow

interface TvShowsRepository {
    suspend fun getEpisodes(imdbId: String, seasonOrYear: Int, lang: String, page: Int, pageSize: Int): List<BindEpisode>

    fun getEpisodesPagingData(imdbId: String, seasonOrYear: Int, lang: String): Flow<PagingData<BindEpisode>>

    /**
     * Items are typed Any, and paging starts from the given initial page instead of the first.
     */
    fun getEpisodesAndFiles(imdbId: String, seasonOrYear: Int, lang: String, initialPage: Int): Flow<PagingData<Any>>
}
