/*
 * Reads download file record snapshots, either all at once or as one page of pageSize entries
 * chosen by page.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface DownloadFileRecordQueryPort {
    fun allRecords(): List<DownloadFileRecordSnapshot>

    fun pageRecords(page: Int, pageSize: Int): List<DownloadFileRecordSnapshot>
}
