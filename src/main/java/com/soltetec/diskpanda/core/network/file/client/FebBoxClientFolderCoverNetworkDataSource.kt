/*
 * Turns folder-cover operations into FebBox network client calls: it fetches a file's download
 * URL, clears a cover, and uploads a new cover image. Each method builds a params map for one
 * named module and hands it to one of the client's request methods. The group id is read from the
 * provider on each download-URL call. Clearing and uploading a cover both use the
 * "file_more_info_thumb_upload" module: one sends a clear flag, the other sends a file.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FileDownloadUrlDto
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import java.io.File
import javax.inject.Inject

class FebBoxClientFolderCoverNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val groupIdProvider: FebBoxNetworkGroupIdProvider,
) : FolderCoverNetworkDataSource {
    override suspend fun fetchFileDownloadUrl(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): String {
        // Only the first element of the returned list is used. An empty list and a null
        // download_url both end in IllegalStateException.
        return networkClient.requestList(
            module = "file_download_v3",
            elementType = FileDownloadUrlDto::class.java,
            params = mapOf(
                "fids" to listOf(fid),
                "group" to groupIdProvider.groupId,
                "share_fid" to if (idEmpty(shareFid)) null else shareFid,
                "from_uid" to if (idEmpty(fromUid)) null else fromUid,
            ),
        ).firstOrNull()?.download_url
            ?: throw IllegalStateException("No Download Url")
    }

    override suspend fun turnOffCover(
        fid: String,
        shareFid: String,
        clear: Int,
    ) {
        // Both clear and shareFid are forwarded unchanged, so an empty shareFid is not turned into
        // null here.
        networkClient.requestMutation(
            module = "file_more_info_thumb_upload",
            params = mapOf(
                "fid" to fid,
                "share_fid" to shareFid,
                "clear" to clear,
            ),
        )
    }

    override suspend fun uploadCover(
        fid: String,
        shareFid: String,
        file: File,
    ) {
        // The file is attached under the form field "file_img". The type param is always
        // "image/jpg", whatever the file actually contains.
        networkClient.requestUploadMutation(
            module = "file_more_info_thumb_upload",
            file = file,
            formName = UPLOAD_FORM_FILE_IMG,
            params = mapOf(
                "fid" to fid,
                "share_fid" to shareFid,
                "type" to "image/jpg",
            ),
        )
    }

    private companion object {
        const val UPLOAD_FORM_FILE_IMG = "file_img"
    }
}
