package com.soltetec.diskpanda.compose.data.repository.media

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.BindEpisode
import kotlinx.coroutines.flow.Flow

interface TvShowsRepository {

    /**
     * Episodes come from one page of results; seasonOrYear picks a season or a year, as its name
     * allows.
     */
    suspend fun getEpisodes(
        imdbId: String,
        seasonOrYear: Int,
        lang: String,
        page: Int,
        pageSize: Int
    ): List<BindEpisode>

    fun getEpisodesPagingData(
        imdbId: String,
        seasonOrYear: Int,
        lang: String
    ): Flow<PagingData<BindEpisode>>

    /**
     * The paged items are typed Any, so episodes and file entries can share one stream.
     */
    fun getEpisodesAndFiles(
        imdbId: String,
        seasonOrYear: Int,
        lang: String
    ): Flow<PagingData<Any>>

}
