/*
 * Declares one suspend call that fetches a page of starred files. The sort order is a free-form
 * String and the media filter is an Int.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.network.file.model.FileListPageResponseDto

interface StarredFileListNetworkDataSource {
    suspend fun fetchStarredFileListPage(
        order: String,
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int,
    ): FileListPageResponseDto
}
