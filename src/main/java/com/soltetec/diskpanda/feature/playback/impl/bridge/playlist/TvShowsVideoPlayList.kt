/*
 * Pages through a show's episodes around one episode, using the prev/next episode API.
 * loadVideoList fetches both directions around imdbId. loadLastVideoList and loadNextVideoList
 * then use the first or last episode in list as the anchor, so they depend on an earlier load
 * having filled it. Each page's episodes are kept in list in play order, while the success
 * callback receives only that page's files.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge.playlist

import com.soltetec.diskpanda.core.model.EpisodeResponse
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.bridge.mapper.toBindEpisodes
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 从剧集详情 API（[TvShowsNetworkDataSource]）加载前一集 / 后一集的剧集播放列表。
 *
 * 剧集视频播放列表实现
 *
 * 封装视频列表的根据请求、合并等
 */
class TvShowsVideoPlayList(
    private val coroutineScope: CoroutineScope,
    private val tvShowsNetworkDataSource: TvShowsNetworkDataSource,
    private val imdbId: String,
    private val season: Int,
    private val lang: String
) : VideoPlayList<FilePreviewModel> {
    // 已加载的剧集列表
    private val list = ArrayList<BindEpisode>()

    /**
     * This is the shared fetch behind all three loads. type picks the direction, and success gets
     * the episodes to store as well as the files to report.
     */
    private fun loadEpisodePage(
        episodeImdbId: String,
        type: String,
        start: () -> Unit,
        success: (List<BindEpisode>, List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        // Callbacks run on Main, and only the network call moves to IO.
        coroutineScope.launch(Dispatchers.Main) {
            start()
            try {
                val result = withContext(Dispatchers.IO) {
                    tvShowsNetworkDataSource.fetchEpisodePrevNext(episodeImdbId, type)
                }
                val (episodeList, fileList) = result.toEpisodesAndFiles()
                success(episodeList, fileList)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope is not reported through
                // error. Other failures pass their message, or an empty string, to error.
                throw e
            } catch (e: Exception) {
                error(e.message ?: "")
            }
        }
    }

    override fun loadLastVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        // Before any load, list is empty and the anchor falls back to an empty string.
        loadEpisodePage(
            episodeImdbId = list.firstOrNull()?.imdb_id ?: "",
            type = "prev",
            start = start,
            success = { episodes, files -> prependPrevEpisodes(success, episodes, files) },
            error = error
        )
    }

    override fun loadNextVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        loadEpisodePage(
            episodeImdbId = list.lastOrNull()?.imdb_id ?: "",
            type = "next",
            start = start,
            success = { episodes, files -> appendNextEpisodes(success, episodes, files) },
            error = error
        )
    }

    override fun loadVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        loadEpisodePage(
            episodeImdbId = imdbId,
            type = "both",
            start = start,
            success = { episodes, files -> appendAllEpisodes(success, episodes, files) },
            error = error
        )
    }

    fun prependPrevEpisodes(success: (List<FilePreviewModel>) -> Unit, episodes: List<BindEpisode>, files: List<FilePreviewModel>) {
        // Inserting at index 0 keeps list in play order. For example, [E3, E4] plus a prev page
        // [E1, E2] becomes [E1, E2, E3, E4], so the next prev request anchors on E1.
        list.addAll(0, episodes)
        success(files)
    }

    fun appendAllEpisodes(success: (List<FilePreviewModel>) -> Unit, episodes: List<BindEpisode>, files: List<FilePreviewModel>) {
        // Entries are added as returned, and repeated loads are not deduplicated.
        list.addAll(episodes)
        success(files)
    }

    fun appendNextEpisodes(success: (List<FilePreviewModel>) -> Unit, episodes: List<BindEpisode>, files: List<FilePreviewModel>) {
        list.addAll(episodes)
        success(files)
    }

    override val isLocal: Boolean = false

    override val isOnline: Boolean = true

    // Episode pages come from the server and are never swapped for a local list.
    override fun localList(): VideoPlayList<FilePreviewModel>? = null

    // Same picking as the loads: the first file of each loaded episode that has files.
    override fun getInfoList(): List<FilePreviewModel> = list.mapNotNull { it.file_list?.firstOrNull() }

    /**
     * An episode with no files stays in the episode list but adds nothing to files. For example,
     * three episodes whose middle one is empty give three episodes and two files.
     */
    private fun EpisodeResponse.toEpisodesAndFiles(): Pair<List<BindEpisode>, List<FilePreviewModel>> {
        val episodes = toBindEpisodes()
        val files = episodes.mapNotNull { episode ->
            if (episode.file_list.isNullOrEmpty()) {
                null
            } else {
                // Every file of the episode gets bind_imdb_id set, not just the first. The same
                // episode objects are stored in list, so getInfoList returns files that already
                // carry this id.
                episode.file_list?.forEach { file ->
                    file.bind_imdb_id = episode.imdb_id
                }
                episode.file_list!!.first()
            }
        }
        return Pair(episodes, files)
    }
}
