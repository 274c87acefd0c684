/*
 * Pages a server-side list of video files for the player, centred on a starting file. The first
 * load asks the server for files on both sides of fid, and later loads ask forward from the last
 * cached entry or backward from the first one. Each request runs on Main, fetches on IO through
 * FilePreviewNetworkDataSource using the current global sort order and a page size of 10, then
 * maps the entries to FilePreviewModel. All results build up in list: forward and first pages are
 * appended, backward pages are prepended, and the two ends of list supply the fid for the next
 * request.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge.playlist

import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.bridge.mapper.toFilePreviewModels
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NormalFileVideoPlayList(
    private val coroutineScope: CoroutineScope,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val fileSortGlobalOrderPreference: FileSortGlobalOrderPreference,
    private val fid: String,
    private val parentShareFid: String?,
    private val parentFromUid: String?,
) : VideoPlayList<FilePreviewModel> {

    /**
     * This list is changed only inside the success callbacks, which run on Main after the fetch
     * returns; its first and last fid are the anchors for the next backward and forward pages.
     */
    private val list = arrayListOf<FilePreviewModel>()

    /**
     * This value is read again on each fetch, so a change to the global sort preference applies
     * from the next page on.
     */
    private val fileOrder: String
        get() = fileSortGlobalOrderPreference.globalSortOrder

    /**
     * A null, blank or "0" value becomes null, and the fetch then sends an empty string through
     * orEmpty; for example, "0" gives null, which gives "".
     */
    private val shareFid: String?
        get() = parentShareFid.takeIf { !it.isNullOrBlank() && it != "0" }

    /**
     * Uses the same rule as shareFid: null, blank or "0" all become null.
     */
    private val fromUid: String?
        get() = parentFromUid.takeIf { !it.isNullOrBlank() && it != "0" }

    override fun loadVideoList(
        start: () -> Unit,
        success: (degreeList: List<FilePreviewModel>) -> Unit,
        error: (msg: String) -> Unit,
    ) {
        loadVideoPage(
            slideType = VIDEO_PAGE_SLIDE_TYPE_BOTH,
            fid = fid,
            start = start,
            success = { models -> videoListCallback(success, models) },
            error = error,
        )
    }

    override fun loadNextVideoList(
        start: () -> Unit,
        success: (degreeList: List<FilePreviewModel>) -> Unit,
        error: (msg: String) -> Unit,
    ) {
        // If nothing has been loaded yet, this is null, and the request is sent with an empty fid.
        val lastMovieFid = list.lastOrNull()?.fid
        loadVideoPage(
            slideType = VIDEO_PAGE_SLIDE_TYPE_FORWARD,
            fid = lastMovieFid,
            start = start,
            success = { models -> nextVideoListCallback(success, models) },
            error = error,
        )
    }

    override fun loadLastVideoList(
        start: () -> Unit,
        success: (degreeList: List<FilePreviewModel>) -> Unit,
        error: (msg: String) -> Unit,
    ) {
        // If list is empty, this is null, and the request is sent with an empty fid, just as in
        // loadNextVideoList.
        val firstMovieFid = list.firstOrNull()?.fid
        loadVideoPage(
            slideType = VIDEO_PAGE_SLIDE_TYPE_BACKWARD,
            fid = firstMovieFid,
            start = start,
            // Earlier pages go in front of what is already loaded.
            success = { models -> lastVideoListCallback(success, models) },
            error = error,
        )
    }

    fun videoListCallback(success: (degreeList: List<FilePreviewModel>) -> Unit, models: List<FilePreviewModel>) {
        list.addAll(models)
        success.invoke(models)
    }

    /**
     * This has the same body as videoListCallback: the page is appended and then handed to
     * success.
     */
    fun nextVideoListCallback(success: (degreeList: List<FilePreviewModel>) -> Unit, models: List<FilePreviewModel>) {
        list.addAll(models)
        success.invoke(models)
    }

    fun lastVideoListCallback(success: (degreeList: List<FilePreviewModel>) -> Unit, models: List<FilePreviewModel>) {
        // Inserting at index 0 puts the whole page in front while keeping its own order; for
        // example, the list [C, D] plus the page [A, B] gives [A, B, C, D].
        list.addAll(0, models)
        success.invoke(models)
    }

    override val isLocal: Boolean = false

    override val isOnline: Boolean = true

    // Server pages are never swapped for a local list.
    override fun localList(): VideoPlayList<FilePreviewModel>? = null

    /**
     * Returns a copy, so callers cannot change the internal list that anchors the paging.
     */
    override fun getInfoList(): List<FilePreviewModel> = list.toList()

    private fun loadVideoPage(
        slideType: String,
        fid: String?,
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (msg: String) -> Unit,
    ) {
        // The start, success and error callbacks all run on Main, and only the network call is
        // moved to IO.
        coroutineScope.launch(context = Dispatchers.Main) {
            start()

            try {
                val entries = withContext(Dispatchers.IO) {
                    filePreviewNetworkDataSource.fetchVideoFileList(
                        order = fileOrder,
                        slideType = slideType,
                        fid = fid.orEmpty(),
                        pageLimit = PAGE_LIMIT,
                        shareFid = shareFid.orEmpty(),
                        fromUid = fromUid.orEmpty(),
                    )
                }
                // Mapping and the success callback run on Main, after control has returned from
                // the IO context.
                success(entries.toFilePreviewModels())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling coroutineScope ends the coroutine
                // instead of being reported through the error callback.
                throw e
            } catch (e: Exception) {
                // Any other Exception is passed to error, and a null message becomes an empty string.
                error(e.message ?: "")
            }
        }
    }

    private companion object {
        /**
         * This is the page size sent as pageLimit on every request, whatever the direction.
         */
        const val PAGE_LIMIT = 10
        const val VIDEO_PAGE_SLIDE_TYPE_BOTH = "both"
        const val VIDEO_PAGE_SLIDE_TYPE_BACKWARD = "backward"
        const val VIDEO_PAGE_SLIDE_TYPE_FORWARD = "forward"
    }
}
