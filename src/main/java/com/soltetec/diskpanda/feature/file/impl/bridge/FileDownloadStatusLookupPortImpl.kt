/*
 * Looks up a file's stored download record by either of two ids and reduces it to a snapshot of
 * status and local path, for callers that need only those two fields.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort
import javax.inject.Inject

class FileDownloadStatusLookupPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository
) : FileDownloadStatusLookupPort {
    override fun findSnapshot(fid: String, fidOrg: String): FileDownloadStatusLookupPort.Snapshot? {
        // Each call reads all download files and takes the first record whose fid equals fid or
        // fidOrg. Repository order therefore decides between several matches, and no match gives
        // null.
        return downloadFileRepository.allDownloadFiles()
            .firstOrNull { it.fid == fid || it.fid == fidOrg }
            ?.let { record ->
                FileDownloadStatusLookupPort.Snapshot(
                    status = record.status,
                    localPath = record.localPath
                )
            }
    }
}
