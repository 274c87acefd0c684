/*
 * Asks the server which preview mode to use for a file list, either for the user's own folder or
 * for a shared folder, always with need_cache set to true. The shared variant cleans fid and
 * fromUid through normalizeLegacyId, which turns ids that idEmpty() rejects into "" rather than
 * null.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.request
import com.soltetec.diskpanda.core.network.file.datasource.FileListModeNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FileListModeResponse
import javax.inject.Inject

internal class FebBoxClientFileListModeNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : FileListModeNetworkDataSource {

    override suspend fun getFileListPreviewMode(parentId: String, order: String): FileListModeResponse =
        networkClient.request(
            module = MODULE_FILE_LIST_SHOW_TYPE,
            params = mapOf(
                "parent_id" to parentId,
                "order" to order,
                "need_cache" to true
            )
        )

    override suspend fun getShareFileListPreviewMode(
        fid: String,
        order: String,
        parentId: String,
        fromUid: String
    ): FileListModeResponse =
        networkClient.request(
            module = MODULE_USER_SHARE_FILE_LIST_SHOW_TYPE,
            params = mapOf(
                "order" to order,
                "parent_id" to parentId,
                "fid" to fid.normalizeLegacyId(),
                "from_uid" to fromUid.normalizeLegacyId(),
                "need_cache" to true
            )
        )

    /**
     * Unlike the other data sources here, this returns "" instead of null when idEmpty() holds, so
     * both keys always carry a string.
     */
    private fun String.normalizeLegacyId(): String {
        return takeUnless { it.idEmpty() }.orEmpty()
    }

    /**
     * Module names for the own-folder variant and the shared-folder variant.
     */
    private companion object {
        const val MODULE_FILE_LIST_SHOW_TYPE = "file_list_show_type"
        const val MODULE_USER_SHARE_FILE_LIST_SHOW_TYPE = "user_share_file_list_show_type"
    }
}
