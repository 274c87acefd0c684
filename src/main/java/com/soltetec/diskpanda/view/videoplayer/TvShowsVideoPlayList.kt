/*
 * Loads a season's episodes as playable video lists, page by page. Each public load method starts
 * a coroutine request through requestApi, points it at the episode endpoint with a direction
 * ("both", "prev" or "next"), and routes start, success and failure to the caller's callbacks. A
 * successful response tags every file with its episode's imdb id and returns only the first file
 * of each episode that has files. Fetched episodes build up in list, which anchors later pages, so
 * loadVideoList is expected to run before the paging calls.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.EpisodeResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.core.network.util.RetrofitCoroutineDSL
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.requestApi
import kotlinx.coroutines.CoroutineScope

class TvShowsVideoPlayList(
    private val coroutineScope: CoroutineScope,
    private val imdbId: String,
    private val season: Int,
    private val lang: String,
) : VideoPlayList {

    /**
     * Episodes in play order: "prev" pages are put at the front and "next" pages at the end, so
     * the first and last entries are the anchors for further paging.
     */
    private val list = ArrayList<BindEpisode>()
    private var currPage = 1

    private fun Function0<Unit>.invokeVideoStart() {
        invoke()
    }

    private fun Function0<Unit>.invokeLastStart() {
        invoke()
    }

    private fun Function1<List<FilePreviewModel>, Unit>.handleVideoListResponse(it: EpisodeResponse) {
        val result = ArrayList<FilePreviewModel>()
        // Example: episodes A with files f1 and f2, B with an empty file list, and C with a null
        // one. f1 and f2 get bind_imdb_id A, and the result is just [f1]. B and C give no video.
        it.episode_list?.forEach { episode ->
            if (!episode.file_list.isNullOrEmpty()) {
                episode.file_list?.forEach { fileItem ->
                    fileItem.bind_imdb_id = episode.imdb_id
                }
                result.add(episode.file_list!!.first())
            }
        }
        // Every episode goes into list, even one without files, so a paging anchor can be an
        // episode that produced no video.
        list.addAll(it.episode_list ?: emptyList())
        invoke(result)
    }

    private fun RetrofitCoroutineDSL<EpisodeResponse>.configureVideoRequest(
        success: Function1<List<FilePreviewModel>, Unit>,
        error: Function1<String, Unit>,
        start: Function0<Unit>,
    ) {
        // The first load is keyed on the constructor's imdbId, not on list.
        api = Api.getEpisodeListBoth(imdbId, "both").callRequest()
        onStart {
            start.invokeVideoStart()
        }
        onSuccess {
            success.handleVideoListResponse(it)
        }
        onFail {
            error.handleVideoListError(it)
        }
    }

    private fun RetrofitCoroutineDSL<EpisodeResponse>.configureLastRequest(
        success: Function1<List<FilePreviewModel>, Unit>,
        error: Function1<String, Unit>,
        start: Function0<Unit>,
    ) {
        // Anchors on the earliest loaded episode. If nothing has been loaded yet, the id falls
        // back to an empty string.
        api = Api.getEpisodeListBoth(list.firstOrNull()?.imdb_id ?: "", "prev")
            .callRequest()
        onStart {
            start.invokeLastStart()
        }
        onSuccess {
            success.handleLastResponse(it)
        }
        onFail {
            error.handleLastError(it)
        }
    }

    private fun RetrofitCoroutineDSL<EpisodeResponse>.configureNextRequest(
        success: Function1<List<FilePreviewModel>, Unit>,
        error: Function1<String, Unit>,
        start: Function0<Unit>,
    ) {
        // Anchors on the latest loaded episode, which is the last one appended by the first load
        // or an earlier "next" page.
        api = Api.getEpisodeListBoth(list.lastOrNull()?.imdb_id ?: "", "next")
            .callRequest()
        onStart {
            start.invokeNextStart()
        }
        onSuccess {
            success.handleNextResponse(it)
        }
        onFail {
            error.handleNextError(it)
        }
    }

    override fun loadVideoList(
        start: Function0<Unit>,
        success: Function1<List<FilePreviewModel>, Unit>,
        error: Function1<String, Unit>,
    ) {
        // The request runs in the caller-supplied scope, so its lifetime is tied to that scope.
        // The callbacks fire when the DSL reaches each stage.
        coroutineScope.requestApi(EpisodeResponse::class.java) {
            configureVideoRequest(success, error, start)
        }
    }

    private fun Function0<Unit>.invokeNextStart() {
        invoke()
    }

    override fun loadNextVideoList(
        start: Function0<Unit>,
        success: Function1<List<FilePreviewModel>, Unit>,
        error: Function1<String, Unit>,
    ) {
        coroutineScope.requestApi(EpisodeResponse::class.java) {
            configureNextRequest(success, error, start)
        }
    }

    private fun Function1<List<FilePreviewModel>, Unit>.handleNextResponse(it: EpisodeResponse) {
        val result = ArrayList<FilePreviewModel>()
        it.episode_list?.forEach { episode ->
            if (!episode.file_list.isNullOrEmpty()) {
                episode.file_list?.forEach { fileItem ->
                    fileItem.bind_imdb_id = episode.imdb_id
                }
                result.add(episode.file_list!!.first())
            }
        }
        list.addAll(it.episode_list ?: emptyList())
        invoke(result)
    }

    override fun loadLastVideoList(
        start: Function0<Unit>,
        success: Function1<List<FilePreviewModel>, Unit>,
        error: Function1<String, Unit>,
    ) {
        coroutineScope.requestApi(EpisodeResponse::class.java) {
            configureLastRequest(success, error, start)
        }
    }

    private fun Function1<String, Unit>.handleLastError(it: Throwable) {
        // A failure with no message is reported to the caller as an empty string.
        invoke(it.message ?: "")
    }

    private fun Function1<List<FilePreviewModel>, Unit>.handleLastResponse(it: EpisodeResponse) {
        val result = ArrayList<FilePreviewModel>()
        it.episode_list?.forEach { episode ->
            if (!episode.file_list.isNullOrEmpty()) {
                episode.file_list?.forEach { fileItem ->
                    fileItem.bind_imdb_id = episode.imdb_id
                }
                result.add(episode.file_list!!.first())
            }
        }
        // Inserting at index 0 keeps the earlier episodes ahead of the ones already loaded. The
        // order inside the fetched page is kept as it is.
        list.addAll(0, it.episode_list ?: emptyList())
        invoke(result)
    }

    private fun Function1<String, Unit>.handleNextError(it: Throwable) {
        invoke(it.message ?: "")
    }

    private fun Function1<String, Unit>.handleVideoListError(it: Throwable) {
        invoke(it.message ?: "")
    }

}
