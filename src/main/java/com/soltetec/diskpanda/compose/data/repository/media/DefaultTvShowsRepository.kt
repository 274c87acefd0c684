/*
 * Serves TV-show episode data as Paging flows backed by paging sources, or through one-shot
 * suspend calls. getEpisodes sends the parameters built by Api through EpisodesDeferredRequest on
 * the IO dispatcher, then parses the "episode_list" field into BindEpisode objects. The actor,
 * detail and watch-state methods each pass a prepared request to doRequest and return its decoded
 * result.
 */
package com.soltetec.diskpanda.compose.data.repository.media

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.TvShowsEpisodeFilesPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.TvShowsEpisodePagingSource
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.doRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DefaultTvShowsRepository @Inject constructor() : TvShowsRepository {

    override fun getEpisodesAndFiles(
        imdbId: String,
        seasonOrYear: Int,
        lang: String
    ): Flow<PagingData<Any>> {
        return Pager(getDefaultPagingConfig(10)) {
            // Pager calls this factory for every new source it needs, so each one starts from the
            // same imdbId, season or year and language.
            TvShowsEpisodeFilesPagingSource(imdbId, seasonOrYear, lang)
        }.flow
    }

    override fun getEpisodesPagingData(
        imdbId: String,
        seasonOrYear: Int,
        lang: String
    ): Flow<PagingData<BindEpisode>> {
        return Pager(getDefaultPagingConfig(20)) {
            TvShowsEpisodePagingSource(imdbId, seasonOrYear, lang)
        }.flow
    }

    override suspend fun getEpisodes(
        imdbId: String,
        seasonOrYear: Int,
        lang: String,
        page: Int,
        pageSize: Int
    ): List<BindEpisode> {
        // The request asks for the given page with pageSize episodes
        val params = Api.getEpisodeBySeason(imdbId, seasonOrYear, page, pageSize, lang)
        // invoke gets this block's scope, so the request it starts runs on IO and getEpisodes
        // resumes only when the awaited JSON object returns.
        val async = withContext(Dispatchers.IO) {
            EpisodesDeferredRequest(params, null, null).invoke(this)
        }
        // A missing "episode_list" gives a null element whose Kotlin toString is "null". Gson
        // parses that to null, so the method returns an empty list.
        val episodedListJson = async["episode_list"].toString()
        val gson = GSON
        // Parse failures and non-list results both become null, so malformed data yields an empty
        // list rather than an exception.
        val bindEpisode = runCatching {
            gson.fromJson<Any>(episodedListJson, ParameterizedTypeImpl(BindEpisode::class.java)) as? List<BindEpisode>
        }.getOrNull()
        bindEpisode?.apply {
            forEach { episode ->
                episode.file_list?.formatData()
                // Each file is tagged with its parent episode's imdb_id after formatData has run
                // on the list.
                episode.file_list?.forEach {
                    it.bind_imdb_id = episode.imdb_id
                }
            }
        }
        return bindEpisode ?: mutableListOf()
    }

    override suspend fun getActors(imdbId: String): ActorResponse =
        Api.getActorList(imdbId).doRequest<ActorResponse>()

    /**
     * No lang is put in the request, so the device language is sent. The request is never read
     * from the cache, so a refresh always gets the server's current copy.
     */
    override suspend fun getVideoInfoByFid(imdbId: String, refresh: Boolean): VideoInfo =
        Api.getImdbDetail(imdbId, null).doRequest<VideoInfo>()

    // over 1 marks the episode watched, 0 not watched; a missing imdb_id is sent as "".
    override suspend fun markEpisodeWatched(bindEpisode: BindEpisode): Any? =
        Api.markTvShowWatch(bindEpisode.imdb_id ?: "", 1).doRequest<Any?>()

    /**
     * This is the same call as markEpisodeWatched, but with 0 in place of 1.
     */
    override suspend fun markEpisodeNotWatch(bindEpisode: BindEpisode): Any? =
        Api.markTvShowWatch(bindEpisode.imdb_id ?: "", 0).doRequest<Any?>()
}
