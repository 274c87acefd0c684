/*
 * Fetches pages of file lists from three modules: the user's own folder, a shared folder, and the
 * audio files found under a folder. Paging uses page and pagelimit. The first two requests send
 * dirOnly as 1 or 0 and set need_cache to true. Only the shared request normalizes its ids; the
 * music scan passes shareFid and ownerUid as given.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.request
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import javax.inject.Inject

internal class FebBoxClientFileListNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : FileListNetworkDataSource {

    /**
     * path is always an empty string here, and parent_id is passed through unchanged.
     */
    override suspend fun fetchFileListPage(
        order: String,
        parentId: String,
        page: Int,
        pageLimit: Int,
        dirOnly: Boolean,
        audioAndVideoOnly: Int
    ): FileListResponse =
        networkClient.request(
            module = "file_list",
            params = mapOf(
                "path" to "",
                "order" to order,
                "parent_id" to parentId,
                "page" to page,
                "pagelimit" to pageLimit,
                "dir_only" to if (dirOnly) 1 else 0,
                "audio_and_video_only" to audioAndVideoOnly,
                "need_cache" to true
            )
        )

    /**
     * Ids that idEmpty() rejects are sent as "" via orEmpty, the same result the list-mode data
     * source produces for shared lists.
     */
    override suspend fun fetchSharedFileListPage(
        shareFid: String,
        order: String,
        parentId: String,
        fromUid: String,
        page: Int,
        pageLimit: Int,
        dirOnly: Boolean,
        audioAndVideoOnly: Int
    ): FileListResponse =
        networkClient.request(
            module = "user_share_file_list",
            params = mapOf(
                "fid" to shareFid.normalizeLegacyId().orEmpty(),
                "order" to order,
                "parent_id" to parentId,
                "page" to page,
                "pagelimit" to pageLimit,
                "dir_only" to if (dirOnly) 1 else 0,
                "audio_and_video_only" to audioAndVideoOnly,
                "from_uid" to fromUid.normalizeLegacyId().orEmpty(),
                "need_cache" to true
            )
        )

    /**
     * No normalization happens here, so empty or "0" ids are sent as given, and this request has
     * no need_cache entry.
     */
    override suspend fun fetchMusicFilesInFolderPage(
        parentId: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageLimit: Int
    ): FileListResponse =
        networkClient.request(
            module = "music_list/scan_audio",
            params = mapOf(
                "parent_id" to parentId,
                "share_fid" to shareFid,
                "owner_uid" to ownerUid,
                "page" to page,
                "pagelimit" to pageLimit
            )
        )

    /**
     * Returns null when idEmpty() holds; every caller in this class follows it with orEmpty().
     */
    private fun String.normalizeLegacyId(): String? {
        return takeUnless { it.idEmpty() }
    }
}
