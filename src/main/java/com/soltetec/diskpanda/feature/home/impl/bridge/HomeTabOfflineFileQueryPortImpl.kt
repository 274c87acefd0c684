/*
 * Looks up a download record by fid and reports what is needed to open it offline, including
 * whether it is present on disk.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineOpenTarget
import java.io.File
import javax.inject.Inject

class HomeTabOfflineFileQueryPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository
) : HomeTabOfflineFileQueryPort {
    override fun findOfflineOpenTarget(fid: String): HomeTabOfflineOpenTarget? {
        // Only the first matching record is used. No record yields null, meaning the file was
        // never downloaded.
        val record = downloadFileRepository.findByFid(fid).firstOrNull() ?: return null
        // A null path or name becomes an empty string, so the exists check still runs instead of
        // throwing.
        val offlineFile = File(record.localPath.orEmpty(), record.fileName.orEmpty())
        // HLS downloads are directories of segments, so they count as present without a single file
        val exists = offlineFile.exists() || record.isHls
        return HomeTabOfflineOpenTarget(
            fid = record.fid,
            fileName = record.fileName,
            localPath = record.localPath,
            isHls = record.isHls,
            thumb = record.thumb,
            ossFid = record.ossFid,
            fileSize = if (exists && !record.isHls) offlineFile.length() else 0L,
            existsOnDisk = exists
        )
    }
}
