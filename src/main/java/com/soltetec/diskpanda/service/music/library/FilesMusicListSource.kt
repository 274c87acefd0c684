/*
 * Fetches preview lists of audio or video files relative to the file id fid, on the IO dispatcher.
 * Each load method calls the same helper with a different slide type: "both", "forward" or
 * "backward". Their page arguments are not used, and 20 items are requested per call. The sort
 * order is resolved from the given file's parent folder. Share and sender ids are turned into
 * empty strings when they carry no real value, and the returned models are tagged with shareFid
 * and the video flag.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.data.repository.file.FileSortModeResolver
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesMusicListSource(
    private val filePreviewModel: FilePreviewModel,
    private val fid: String?,
    private val shareFid: String?,
    private val fromUid: String?,
    private val video: Boolean,
    private val networkDeps: MusicListNetworkDeps,
) : MusicListSource() {
    private suspend fun fetchImgList(slideType: String): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            val fileOrder =
                FileSortModeResolver.resolveSort(
                    filePreviewModel.parent_id,
                    networkDeps.fileSortModeRepository,
                    networkDeps.fileSortGlobalOrderDataSource,
                    networkDeps.fileSortModePreference,
                )
            val imgList =
                networkDeps.filePreview.fetchFilePreviewImgList(
                    fileOrder,
                    if (video) "video" else "audio",
                    slideType,
                    fid.orEmpty(),
                    20,
                    normalizedShareFid().orEmpty(),
                    normalizedFromUid().orEmpty(),
                )
            // Stamps the raw shareFid rather than the normalized one, so a "0" value is copied
            // onto the models as is.
            for (model in imgList) {
                model.share_fid = shareFid
                model.video = video
            }
            imgList
        }
    }

    /**
     * Returns null for a blank value, "0" or the current user's own original uid. For example,
     * fromUid equal to CurrentUserUidHolder.originalUid() yields null, which becomes "" in the
     * request.
     */
    private fun normalizedFromUid(): String? {
        val value = fromUid
        return if (value.isNullOrBlank() ||
            value == "0" ||
            value == CurrentUserUidHolder.originalUid()
        ) {
            null
        } else {
            value
        }
    }

    private fun normalizedShareFid(): String? = if (shareFid.isNullOrBlank() || shareFid == "0") null else shareFid

    override suspend fun loadFiles(): List<FilePreviewModel> = fetchImgList("both")

    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = fetchImgList("forward")

    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = fetchImgList("backward")
}
