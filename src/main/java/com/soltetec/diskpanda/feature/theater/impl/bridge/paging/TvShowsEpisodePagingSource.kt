/*
 * Loads one page of episodes for a show and season or year, maps the server data to BindEpisode
 * items, and for each episode passes its file list to the preview format port and tags every file
 * with the episode's imdb_id before returning the page.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toBindEpisodes
import com.soltetec.diskpanda.model.BindEpisode

class TvShowsEpisodePagingSource(
    private val imdbId: String,
    private val seasonOrYear: Int,
    private val lang: String,
    private val networkDataSource: TvShowsNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort
) : BasePageSource<BindEpisode>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<BindEpisode> {
        val episodeServerData =
            networkDataSource.fetchEpisodePage(imdbId, seasonOrYear, page, pageSize, lang)

        val bindEpisodes = episodeServerData.toBindEpisodes()

        bindEpisodes.forEach { bindEpisode ->
            // 调用 Port 格式化数据
            filePreviewFormatPort.format(bindEpisode.file_list ?: emptyList())
            // A null file_list reaches the port as an empty list and gets no tagging here.
            bindEpisode.file_list?.forEach { model ->
                model.bind_imdb_id = bindEpisode.imdb_id
            }
        }

        return bindEpisodes
    }
}
