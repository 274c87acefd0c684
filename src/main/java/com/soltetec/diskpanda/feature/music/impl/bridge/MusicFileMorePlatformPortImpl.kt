/*
 * Backs the music file's extra actions with platform repositories. Download status comes straight
 * from the download repository, and starting a download is passed to another port. Removal clears
 * the offline record, the download record and the file on disk.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMorePlatformPort
import java.io.File
import javax.inject.Inject

internal class MusicFileMorePlatformPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val musicFileDownloadStartPlatformPort: MusicFileDownloadStartPlatformPort,
) : MusicFileMorePlatformPort {
    override fun observeDownloadStatus(fid: String) =
        downloadFileRepository.getDownloadFileStatusFlow(fid)

    override suspend fun removeDownloadedFile(fid: String) {
        // The offline record is deleted first, whether or not a download record exists for the
        // fid.
        offlineFileRepository.deleteByFid(fid)
        // Only the first download record found for this fid is removed, and with it the file it
        // points to.
        val entity = downloadFileRepository.findEntitiesByFid(fid).firstOrNull()
        if (entity != null) {
            downloadFileRepository.delete(entity)
            // The path joins the record's local directory with its file name. File.delete returns
            // false rather than throwing when the file is absent, and that result is ignored.
            File(entity.localPath, entity.fileName).delete()
        }
    }

    override suspend fun startDownload(fid: String) {
        musicFileDownloadStartPlatformPort.startDownload(fid)
    }
}
