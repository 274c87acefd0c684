/*
 * Supplies the offline download list by reading download records and converting each one to a
 * FilePreviewModel. The whole list and the paged list use the same mapping.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordQueryPort
import com.soltetec.diskpanda.feature.file.api.bridge.OfflineDownloadFileListPort
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class OfflineDownloadFileListPortImpl @Inject constructor(
    private val downloadFileRecordQueryPort: DownloadFileRecordQueryPort,
) : OfflineDownloadFileListPort {

    override fun loadAll(): List<FilePreviewModel> =
        downloadFileRecordQueryPort.allRecords().map { it.toFilePreviewModel() }

    /**
     * Page and page size are passed to the query as given, so their base and bounds are whatever
     * pageRecords accepts. toList turns the mapped result into the List the port returns.
     */
    override fun loadPage(page: Int, pageSize: Int): List<FilePreviewModel> =
        downloadFileRecordQueryPort.pageRecords(page, pageSize)
            .map { it.toFilePreviewModel() }
            .toList()
}
