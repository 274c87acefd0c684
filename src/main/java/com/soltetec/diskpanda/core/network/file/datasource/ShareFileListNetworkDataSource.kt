/*
 * Declares two suspend calls that each fetch one page of a shared-file list, the received shares
 * or the user's own, as a ShareFileListPageResponseDto. The media filter is an Int, not a Boolean.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.network.file.model.ShareFileListPageResponseDto

interface ShareFileListNetworkDataSource {
    suspend fun fetchReceiveFileListPage(
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int,
    ): ShareFileListPageResponseDto

    suspend fun fetchMyShareFileListPage(
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int,
    ): ShareFileListPageResponseDto
}
