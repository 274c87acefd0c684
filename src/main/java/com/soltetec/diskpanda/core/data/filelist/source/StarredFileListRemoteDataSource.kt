/*
 * Declares remote paging for starred files, returning either a bare page list or a PageData
 * wrapper.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface StarredFileListRemoteDataSource {
    suspend fun loadStarredFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>

    /**
     * The PageData form covers the same page and size as the plain list call.
     */
    suspend fun loadStarredFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel>
}
