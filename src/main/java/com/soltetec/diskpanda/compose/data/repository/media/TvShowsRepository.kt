package com.soltetec.diskpanda.compose.data.repository.media

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.VideoInfo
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

    suspend fun getActors(imdbId: String): ActorResponse

    /**
     * The show's detail with its files and last played file, in the device language; refresh
     * asks for a fresh copy rather than a cached one.
     */
    suspend fun getVideoInfoByFid(imdbId: String, refresh: Boolean): VideoInfo

    suspend fun markEpisodeWatched(bindEpisode: BindEpisode): Any?

    suspend fun markEpisodeNotWatch(bindEpisode: BindEpisode): Any?

}
