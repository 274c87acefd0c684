/*
 * Pages through a season's episodes and flattens each episode and its files into one mixed list.
 * load starts at page 1, sets the neighbour keys and calls loadData. loadData fetches and maps the
 * episodes, formats their files, and stamps each file with its episode's id and poster.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import androidx.paging.PagingSource

import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toBindEpisodes

class TvShowsEpisodeFilesPagingSource(
    private val imdbId: String,
    private val seasonOrYear: Int,
    private val lang: String,
    private val networkDataSource: TvShowsNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort
) : BasePageSource<Any>() {
    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> =
        try {
            // A null key means the first load, so paging starts at page 1, and prevKey stays null
            // there.
            val currentPage = params.key ?: 1
            val data = loadData(currentPage, params.loadSize)
            // Paging ends only after a page comes back empty, which costs one extra request with
            // no items.
            PagingSource.LoadResult.Page(
                data = data,
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (data.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // Any exception from the fetch or the mapping becomes an error result instead of
            // propagating.
            PagingSource.LoadResult.Error(e)
        }

    override suspend fun loadData(page: Int, pageSize: Int): List<Any> {
        val responseInfos = networkDataSource
            .fetchEpisodePage(imdbId, seasonOrYear, page, pageSize, lang)
            .toBindEpisodes()
        val items = mutableListOf<Any>()
        // Each episode is followed by its own files in the flat list
        responseInfos.forEach { episode ->
            items.add(episode)
            filePreviewFormatPort.format(episode.file_list ?: emptyList())
            // These fields are set after format runs. An episode with no file_list adds only
            // itself: episodes with 2 and 0 files give [ep1, f1, f2, ep2].
            episode.file_list?.forEach { previewInfo ->
                previewInfo.bind_imdb_id = episode.imdb_id
                previewInfo.thumb = episode.poster
            }
            episode.file_list?.forEach { previewInfo ->
                items.add(previewInfo)
            }
        }
        return items
    }
}
