/*
 * Serves TV-show episode data from the network data source, either as one directly fetched page or
 * as Paging streams. getEpisodes fetches a page, converts it to BindEpisode values and formats
 * each episode's files for preview. The two Pager methods create a new paging source on each
 * invalidation through the factory helpers. Those helpers give every source the same network data
 * source and preview formatter.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.theater.repository.TvShowsRepository
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toBindEpisodes
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TvShowsEpisodeFilesPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.TvShowsEpisodePagingSource
import com.soltetec.diskpanda.model.BindEpisode
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultTvShowsRepository @Inject constructor(
    private val tvShowsNetworkDataSource: TvShowsNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort
) : TvShowsRepository {
    /**
     * The argument order differs from the network call, which takes lang last, after page and
     * pageSize.
     */
    override suspend fun getEpisodes(
        imdbId: String,
        seasonOrYear: Int,
        lang: String,
        page: Int,
        pageSize: Int
    ): List<BindEpisode> =
        tvShowsNetworkDataSource.fetchEpisodePage(imdbId, seasonOrYear, page, pageSize, lang)
            .toBindEpisodes().onEach { f ->
                filePreviewFormatPort.format(files = f.file_list ?: emptyList())
                // onEach returns the same list, so this stamping and the preview formatting stay
                // in the returned episodes; a null file_list is formatted as an empty list and is
                // left null.
                f.file_list?.forEach { it.bind_imdb_id = f.imdb_id }
            }

    override fun getEpisodesAndFiles(
        imdbId: String,
        seasonOrYear: Int,
        lang: String,
        initialPage: Int
    ): Flow<PagingData<Any>> {
        return Pager(
            config = getDefaultPagingConfig(10),
            initialKey = if (initialPage < 1) 1 else initialPage,
            pagingSourceFactory = { pagedTvShowsLambda(imdbId, seasonOrYear, lang) }
        ).flow
    }

    override fun getEpisodesPagingData(
        imdbId: String,
        seasonOrYear: Int,
        lang: String
    ): Flow<PagingData<BindEpisode>> {
        // No initialKey is given, so the paging source chooses its first page; the page size is 20
        // here against 10 for episodes with files.
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { pagedEpisodesLambda(imdbId, seasonOrYear, lang) }
        ).flow
    }

    fun pagedTvShowsLambda(imdbId: String, seasonOrYear: Int, lang: String) =
        TvShowsEpisodeFilesPagingSource(
            imdbId,
            seasonOrYear,
            lang,
            tvShowsNetworkDataSource,
            filePreviewFormatPort
        )

    fun pagedEpisodesLambda(imdbId: String, seasonOrYear: Int, lang: String) =
        TvShowsEpisodePagingSource(
            imdbId, seasonOrYear, lang,
            tvShowsNetworkDataSource, filePreviewFormatPort
        )
}
