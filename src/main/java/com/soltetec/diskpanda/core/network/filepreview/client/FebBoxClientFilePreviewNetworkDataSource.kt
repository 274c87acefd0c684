/*
 * Maps each file-preview data-source call onto a FebBox network action: every method packs its
 * arguments into a map keyed by the server's snake_case names and passes it to FebBoxNetworkClient
 * along with an action name such as "file_img_list". fetchImageBrowserList, fetchFileSlideList and
 * fetchVideoFileList turn empty-data and server exceptions into an empty list. The music and
 * preview image-list fetches let those exceptions reach the caller. Mutations go through
 * requestMutation and return nothing. The frame shot is fetched as raw bytes and checked by
 * ImageMagicBytes, and the cover upload sends a local file under a fixed form field name. The
 * class holds no state of its own beyond its injected dependencies.
 */
package com.soltetec.diskpanda.core.network.filepreview.client

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.ImgBrowserEntry
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.core.model.VideoDetailResponse
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxEmptyDataException
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.client.FebBoxServerException
import com.soltetec.diskpanda.core.network.client.ImageMagicBytes
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.filepreview.model.FileThumbUploadResponseDto
import com.soltetec.diskpanda.core.network.filepreview.model.RecentBindImdbListResponseDto
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject

class FebBoxClientFilePreviewNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val rawHttpClient: FebBoxRawHttpClient,
    private val gson: Gson,
) : FilePreviewNetworkDataSource {

    override suspend fun fetchImageBrowserList(
        fileType: String,
        order: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
    ): List<ImgBrowserEntry> {
        // When idEmpty reports share_fid or from_uid as empty, the value sent is null instead of
        // the empty id, so a browse of the user's own files carries no share context.
        val params = mapOf(
            "order" to order,
            "slide_type" to slideType,
            "file_type" to fileType,
            "fid" to fid,
            "pagelimit" to pageLimit,
            "share_fid" to (if (!idEmpty(shareFid)) shareFid else null),
            "from_uid" to (if (!idEmpty(fromUid)) fromUid else null),
        )
        // Both failure kinds yield an empty list, so a folder with no images and a server-side
        // error look the same to the caller; any other exception still propagates.
        return try {
            networkClient.requestList("file_img_list", ImgBrowserEntry::class.java, params)
        } catch (_: FebBoxEmptyDataException) {
            emptyList()
        } catch (_: FebBoxServerException) {
            emptyList()
        }
    }

    /**
     * Used by the music and preview image-list fetches. Arguments are positional and start with
     * order, then fileType, unlike fetchImageBrowserList, which starts with fileType. Callers must
     * keep this order, or the two strings go out under swapped keys.
     */
    private fun buildFileImgListParams(
        order: String,
        fileType: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
    ): Map<String, Any?> = mapOf(
        "order" to order,
        "slide_type" to slideType,
        "file_type" to fileType,
        "fid" to fid,
        "pagelimit" to pageLimit,
        "share_fid" to (if (idEmpty(shareFid)) null else shareFid),
        "from_uid" to (if (idEmpty(fromUid)) null else fromUid),
    )

    /**
     * Uses the same "file_img_list" action as fetchImageBrowserList but decodes each entry as
     * MusicFile. It has no try/catch, so empty-data and server exceptions reach the caller.
     */
    override suspend fun fetchMusicFileImgList(
        order: String,
        fileType: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
    ): List<MusicFile> = networkClient.requestList(
        "file_img_list",
        MusicFile::class.java,
        buildFileImgListParams(order, fileType, slideType, fid, pageLimit, shareFid, fromUid),
    )

    /**
     * Same action and parameters as the music fetch, decoded as FilePreviewModel, and likewise
     * without the empty-list fallback.
     */
    override suspend fun fetchFilePreviewImgList(
        order: String,
        fileType: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
    ): List<FilePreviewModel> = networkClient.requestList(
        "file_img_list",
        FilePreviewModel::class.java,
        buildFileImgListParams(order, fileType, slideType, fid, pageLimit, shareFid, fromUid),
    )

    /**
     * Sends no file_type key. The slide list is scoped only by fid, order and slide type, plus the
     * optional share context.
     */
    override suspend fun fetchFileSlideList(
        order: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
    ): List<FilePreviewModel> {
        val params = mapOf(
            "order" to order,
            "slide_type" to slideType,
            "fid" to fid,
            "pagelimit" to pageLimit,
            "share_fid" to (if (idEmpty(shareFid)) null else shareFid),
            "from_uid" to (if (idEmpty(fromUid)) null else fromUid),
        )
        return try {
            networkClient.requestList("file_slide_list", FilePreviewModel::class.java, params)
        } catch (_: FebBoxEmptyDataException) {
            emptyList()
        } catch (_: FebBoxServerException) {
            emptyList()
        }
    }

    /**
     * Same parameter shape as the slide list, but sent under the "file_video_list" action and
     * decoded as FilePreviewEntry.
     */
    override suspend fun fetchVideoFileList(
        order: String,
        slideType: String,
        fid: String,
        pageLimit: Int,
        shareFid: String,
        fromUid: String,
    ): List<FilePreviewEntry> {
        val params = mapOf(
            "order" to order,
            "slide_type" to slideType,
            "fid" to fid,
            "pagelimit" to pageLimit,
            "share_fid" to (if (idEmpty(shareFid)) null else shareFid),
            "from_uid" to (if (idEmpty(fromUid)) null else fromUid),
        )
        return try {
            networkClient.requestList("file_video_list", FilePreviewEntry::class.java, params)
        } catch (_: FebBoxEmptyDataException) {
            emptyList()
        } catch (_: FebBoxServerException) {
            emptyList()
        }
    }

    /**
     * Here from_uid is sent exactly as given, even when empty. Unlike the list fetches, there is
     * no idEmpty-to-null step.
     */
    override suspend fun fetchVideoFileDetail(fid: String, fromUid: String): VideoDetailResponse =
        networkClient.request(
            "file_more_info",
            VideoDetailResponse::class.java,
            mapOf("fid" to fid, "from_uid" to fromUid),
        )

    override suspend fun addImageLabel(fid: String, tag: String) {
        networkClient.requestMutation("img_tag_add", mapOf("fid" to fid, "tag" to tag))
    }

    /**
     * Returns the raw JsonObject, so parsing the tag structure is left to the caller.
     */
    override suspend fun fetchImageLabels(fid: String): JsonObject = networkClient.request(
        "img_tags_v2",
        JsonObject::class.java,
        mapOf("fid" to fid),
    )

    override suspend fun deleteImageLabel(fid: String, tag: String) {
        networkClient.requestMutation("img_tag_delete", mapOf("fid" to fid, "tag" to tag))
    }

    /**
     * The bytes are checked by ImageMagicBytes.requireImage, which receives the action name as a
     * label, before they are returned as an image.
     */
    override suspend fun fetchVideoFrameShot(fid: String): ByteArray {
        val bytes = networkClient.requestGetBytes("video_frame_shot", mapOf("fid" to fid))
        return ImageMagicBytes.requireImage(bytes, "video_frame_shot")
    }

    override suspend fun requestVideoTranscode(fid: String, ownerUid: String, revolve: Int, fps: Int?) {
        // The map is mutable because fps is added only when it is non-null. A null fps leaves the
        // key out instead of sending null.
        val params = mutableMapOf<String, Any?>(
            "fid" to fid,
            "owner_uid" to ownerUid,
            "revolve" to revolve,
        )
        fps?.let { params["fps"] = it }
        networkClient.requestMutation("file_hls_add", params)
    }

    /**
     * hls_code is fixed at 0 on every status request, so only fid and ownerUid vary between polls.
     */
    override suspend fun fetchTranscodeStatus(fid: String, ownerUid: String): TranscodeStatus =
        networkClient.request(
            "video_ffmpeg_status_v3",
            TranscodeStatus::class.java,
            mapOf("fid" to fid, "owner_uid" to ownerUid, "hls_code" to 0),
        )

    /**
     * Sends no parameters. A null list in the response DTO becomes an empty list.
     */
    override suspend fun fetchRecentBindImdbList(): List<IMDBInfo> =
        networkClient.request(
            "user_last_bind_imdb_list",
            RecentBindImdbListResponseDto::class.java,
            emptyMap<String, Any?>(),
        ).list.orEmpty()

    override suspend fun bindVideoToImdb(
        ossFid: String,
        imdbId: String,
        fid: String,
        fromUid: String,
        shareFid: String,
    ) {
        // All five ids are sent exactly as given, share_fid included, with no idEmpty check.
        networkClient.requestMutation(
            "video_bind_imdb_v2",
            mapOf(
                "oss_fid" to ossFid,
                "imdb_id" to imdbId,
                "fid" to fid,
                "from_uid" to fromUid,
                "share_fid" to shareFid,
            ),
        )
    }

    override suspend fun unbindVideoImdb(
        ossFid: String,
        imdbId: String,
        fid: String,
        fromUid: String,
    ) {
        // Unlike the bind call, no share_fid is sent.
        networkClient.requestMutation(
            "video_unbind_imdb",
            mapOf(
                "oss_fid" to ossFid,
                "imdb_id" to imdbId,
                "fid" to fid,
                "from_uid" to fromUid,
            ),
        )
    }

    /**
     * The type field is always "image/jpg", whatever the file actually contains. A null img in the
     * response becomes an empty string, so an empty result does not by itself tell the caller that
     * no image URL came back.
     */
    override suspend fun uploadVideoCoverThumb(fid: String, shareFid: String, file: File): String {
        val dto = networkClient.requestUpload(
            "file_more_info_thumb_upload",
            FileThumbUploadResponseDto::class.java,
            file,
            UPLOAD_FORM_FILE_IMG,
            mapOf("fid" to fid, "share_fid" to shareFid, "type" to "image/jpg"),
        )
        return dto.img.orEmpty()
    }

    private companion object {
        /**
         * The form field name under which requestUpload sends the cover image file.
         */
        const val UPLOAD_FORM_FILE_IMG = "file_img"
    }
}
