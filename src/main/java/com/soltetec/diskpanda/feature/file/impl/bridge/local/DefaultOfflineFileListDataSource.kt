/*
 * Adapts the offline download port to the offline file-list source. It offers a plain list, the
 * full list as a single page, or one requested page whose total counts the whole list.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.local

import com.soltetec.diskpanda.core.data.filelist.source.local.OfflineFileListDataSource
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.file.api.bridge.OfflineDownloadFileListPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

internal class DefaultOfflineFileListDataSource @Inject constructor(
    private val offlineDownloadFileListPort: OfflineDownloadFileListPort,
) : OfflineFileListDataSource {
    override fun loadFileList(): List<FilePreviewModel> = offlineDownloadFileListPort.loadAll()

    /**
     * Loads everything once and uses its size as total, so total always equals list.size here. An
     * empty port gives total 0 and an empty list.
     */
    override fun loadFileListPageData(): PageData<FilePreviewModel> {
        val data = offlineDownloadFileListPort.loadAll()
        return PageData(
            total = data.size,
            list = data,
        )
    }

    override fun loadFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        // Here total is the size of the full list, not the returned page; for example, 20 items
        // with pageSize 10 give total 20.
        val data = offlineDownloadFileListPort.loadPage(page, pageSize)
        // loadPage and loadAll are separate port reads, so total comes from the second read rather
        // than from the page just loaded.
        return PageData(
            total = offlineDownloadFileListPort.loadAll().size,
            list = data,
        )
    }
}
