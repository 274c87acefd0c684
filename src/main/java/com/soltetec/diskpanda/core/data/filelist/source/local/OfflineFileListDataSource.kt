/*
 * Reads offline file previews without suspending, so callers must run these calls off the main
 * thread if they block.
 */
package com.soltetec.diskpanda.core.data.filelist.source.local

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFileListDataSource {
    fun loadFileList(): List<FilePreviewModel>

    /**
     * This overload takes no page arguments, while the overload below selects one page by number
     * and size.
     */
    fun loadFileListPageData(): PageData<FilePreviewModel>

    fun loadFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel>
}
