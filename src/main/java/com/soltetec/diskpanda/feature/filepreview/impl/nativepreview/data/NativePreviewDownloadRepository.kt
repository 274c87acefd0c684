/*
 * Passes native preview requests through to two network data sources and adds nothing but fixed
 * arguments. Download URLs and video info come from the video playback source, and the image
 * browser list comes from the file preview source. Every method is a suspend call that hands the
 * caller's shareFid and fromUid on unchanged, with results returned just as the data source gives
 * them.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.ImgBrowserEntry
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import javax.inject.Inject

class NativePreviewDownloadRepository @Inject constructor(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
) {
    /**
     * Asks for all the given fids in a single request rather than one request per file.
     */
    suspend fun fetchDownloadUrlEntries(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ): List<DownloadUrlEntry> = videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
        fids = fids,
        shareFid = shareFid,
        fromUid = fromUid,
    )

    suspend fun fetchFileImdbVideoInfo(
        fid: String,
        lang: String,
        shareFid: String,
        fromUid: String,
    ): VideoInfoResponse = videoPlaybackNetworkDataSource.fetchFileImdbInfoV2(
        fid = fid,
        lang = lang,
        shareFid = shareFid,
        fromUid = fromUid,
    )

    /**
     * fileType is fixed to "img". pageLimit defaults to 20 and slideType defaults to "forward", so
     * a caller paging forward only needs to supply fid, order and the share context.
     */
    suspend fun fetchImageBrowserList(
        fid: String,
        order: String,
        shareFid: String,
        fromUid: String,
        pageLimit: Int = 20,
        slideType: String = "forward",
    ): List<ImgBrowserEntry> = filePreviewNetworkDataSource.fetchImageBrowserList(
        fileType = "img",
        order = order,
        slideType = slideType,
        fid = fid,
        pageLimit = pageLimit,
        shareFid = shareFid,
        fromUid = fromUid,
    )
}
