package com.soltetec.diskpanda.compose.data.repository.media

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.TvShowsEpisodeFilesPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.TvShowsEpisodePagingSource
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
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
        // Episodes and their files are paged ten at a time.
        return Pager(getDefaultPagingConfig(10)) {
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
        // The request always asks for the first page with pageSize episodes
        val params = Api.getEpisodeBySeason(imdbId, seasonOrYear, 1, pageSize, lang)
        val async = withContext(Dispatchers.IO) {
            EpisodesDeferredRequest(params, null, null).invoke(this)
        }
        val episodedListJson = async["episode_list"].toString()
        val gson = GSON
        // A parse failure or a non-list result becomes null. A missing "episode_list" key also
        // ends up here: it becomes the text "null", which Gson parses to null.
        val bindEpisode = runCatching {
            gson.fromJson<Any>(episodedListJson, ParameterizedTypeImpl(BindEpisode::class.java)) as? List<BindEpisode>
        }.getOrNull()
        bindEpisode?.apply {
            forEach { episode ->
                episode.file_list?.formatData()
                // Each file takes its parent episode's imdb_id, so a file can be traced back to
                // its episode on its own.
                episode.file_list?.forEach {
                    it.bind_imdb_id = episode.imdb_id
                }
            }
        }
        // An empty list is returned whenever parsing yielded nothing.
        return bindEpisode ?: mutableListOf()
    }
}
