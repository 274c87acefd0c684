/*
 * Builds FilePreviewModel entries from downloaded-file records in DownloadFileHelper, either as a
 * plain list or wrapped in PageData. Each call reads the helper afresh and keeps no state of its
 * own.
 */
package com.soltetec.diskpanda.compose.data.source.local.file

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.util.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultOfflineFileListDataSource @Inject constructor() : OfflineFileListDataSource {

    override fun loadFileList(): List<FilePreviewModel> =
        DownloadFileHelper.instance.allDownloadFiles().map {
            it.toFilePreviewModel()
        }

    override fun loadFileListPageData(): PageData<FilePreviewModel> =
        DownloadFileHelper.instance.allDownloadFiles().map {
            it.toFilePreviewModel()
        }.run {
            PageData(size, this)
        }

    override fun loadFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> =
        DownloadFileHelper.instance.getDownloadFilesByPage(page, pageSize).map {
            it.toFilePreviewModel()
        }.reversed().let {
            PageData(it.size, it)
        }
}
