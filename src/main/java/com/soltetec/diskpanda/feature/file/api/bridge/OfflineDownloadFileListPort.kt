/*
 * Lists offline-download files, either all at once or one page at a time by page number and size.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineDownloadFileListPort {
    fun loadAll(): List<FilePreviewModel>
    fun loadPage(page: Int, pageSize: Int): List<FilePreviewModel>
}
