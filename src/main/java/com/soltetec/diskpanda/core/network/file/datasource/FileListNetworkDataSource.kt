/*
 * Declares paged folder listings for the user's own folders, for music files in a folder, and for
 * folders inside a share addressed by shareFid and fromUid.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FileListResponse

interface FileListNetworkDataSource {
    /**
     * Without extra arguments, dirOnly defaults to false and audioAndVideoOnly to 0. The filter is
     * an Int flag, not a Boolean.
     */
    suspend fun fetchFileListPage(
        order: String,
        parentId: String,
        page: Int,
        pageLimit: Int,
        dirOnly: Boolean = false,
        audioAndVideoOnly: Int = 0
    ): FileListResponse

    suspend fun fetchMusicFilesInFolderPage(
        parentId: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageLimit: Int
    ): FileListResponse

    suspend fun fetchSharedFileListPage(
        shareFid: String,
        order: String,
        parentId: String,
        fromUid: String,
        page: Int,
        pageLimit: Int,
        dirOnly: Boolean = false,
        audioAndVideoOnly: Int = 0
    ): FileListResponse
}
