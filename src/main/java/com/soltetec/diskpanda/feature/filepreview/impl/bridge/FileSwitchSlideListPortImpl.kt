/*
 * Fetches neighbouring files for the swipe preview from the network data source. The direction is
 * named by the slideType string "backward", "both" or "forward". All three public loaders funnel
 * into fetchSlideList. That method normalises the ids and picks the video endpoint when the file
 * name is a video, or the general slide list otherwise. Video entries are converted to
 * FilePreviewModel. resolveFileOrder takes the order from the global sort preference.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FileSwitchSlideListPortImpl @Inject constructor(
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val fileSortGlobalOrderPreference: FileSortGlobalOrderPreference,
) : FileSwitchSlideListPort {

    private suspend fun fetchSlideList(
        order: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
        fileName: String,
    ): List<FilePreviewModel> {
        // A blank or "0" value counts as absent. It becomes null here and is turned back into an
        // empty string by orEmpty at the call. For example, a shareFid of "0" reaches the network
        // as "".
        val normalizedShareFid = if (shareFid.isBlank() || shareFid == "0") null else shareFid
        val normalizedFromUid = if (fromUid.isBlank() || fromUid == "0") null else fromUid
        // A cancelled load rethrows its CancellationException; other failures return an empty
        // list.
        return runCatching {
            // fid follows the same pattern, except that "0" is kept. A fid of "   " is sent as "",
            // while "0" is sent as "0".
            val normalizedFid = fid.ifBlank { null }
            // Only the file name decides the endpoint. The video branch maps FilePreviewEntry
            // results, while the slide list is returned as it comes.
            if (fileName.isVideoFile()) {
                filePreviewNetworkDataSource.fetchVideoFileList(
                    order = order,
                    slideType = slideType,
                    fid = normalizedFid.orEmpty(),
                    pageLimit = pageLimit,
                    shareFid = normalizedShareFid.orEmpty(),
                    fromUid = normalizedFromUid.orEmpty(),
                ).map(FilePreviewEntry::toFilePreviewModel)
            } else {
                filePreviewNetworkDataSource.fetchFileSlideList(
                    order = order,
                    slideType = slideType,
                    fid = normalizedFid.orEmpty(),
                    pageLimit = pageLimit,
                    shareFid = normalizedShareFid.orEmpty(),
                    fromUid = normalizedFromUid.orEmpty(),
                )
            }
        }.getOrElse { if (it is CancellationException) throw it else emptyList() }
    }

    override suspend fun loadBackward(
        order: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        fileName: String,
        pageLimit: Int,
    ): List<FilePreviewModel> =
        fetchSlideList(order, "backward", fid, pageLimit, shareFid, fromUid, fileName)

    override suspend fun loadBoth(
        order: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        fileName: String,
        pageLimit: Int,
    ): List<FilePreviewModel> =
        fetchSlideList(order, "both", fid, pageLimit, shareFid, fromUid, fileName)

    override suspend fun loadForward(
        order: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        fileName: String,
        pageLimit: Int,
    ): List<FilePreviewModel> =
        fetchSlideList(order, "forward", fid, pageLimit, shareFid, fromUid, fileName)

    /**
     * parentId is ignored, so every folder gets the same global sort order.
     */
    override fun resolveFileOrder(parentId: String): String =
        fileSortGlobalOrderPreference.globalSortOrder
}
