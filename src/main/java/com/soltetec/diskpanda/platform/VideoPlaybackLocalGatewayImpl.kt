/*
 * Finds a completed download by fid and describes where to play it from, running on the IO
 * dispatcher. Only the first entity for the fid is used. It must have status 1, and a non-HLS file
 * must exist on disk. Otherwise the result is null. An HLS download plays from its local directory
 * when an HLS DAO record exists for its id, and from its stored URL when none does.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackLocalGateway
import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VideoPlaybackLocalGatewayImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val downloadFileRepository: DownloadFileRepository
) : VideoPlaybackLocalGateway {

    /**
     * The DAO is fetched from the session graph on every access rather than cached, so it follows
     * whichever graph requireGraph returns at that moment.
     */
    private val hlsDownloadDao: HlsDownloadDao
        get() = userSessionGraphAccessor.requireGraph().hlsDownloadDao

    override suspend fun findLocalPlaybackSource(fid: String): LocalPlaybackSource? =
        withContext(Dispatchers.IO) {
            val resourceLocal = downloadFileRepository.findEntitiesByFid(fid).firstOrNull() ?: return@withContext null
            // Any status other than 1 returns null.
            if (resourceLocal.status != 1) return@withContext null
            val localFile = File(resourceLocal.localPath, resourceLocal.fileName)
            // The existence check is skipped for HLS, because HLS playback does not use the
            // localPath/fileName file.
            if (!resourceLocal.isHls && !localFile.exists()) return@withContext null
            // For example, an HLS download with a DAO row plays from localPath, one without a row
            // plays from url, and a plain file plays from localPath/fileName.
            val path = if (resourceLocal.isHls) {
                if (hlsDownloadDao.findByDownloadId(resourceLocal.id.toLong()) != null) {
                    resourceLocal.localPath
                } else {
                    resourceLocal.url
                }
            } else {
                localFile.path
            }
            LocalPlaybackSource(
                localPath = resourceLocal.localPath,
                fileName = resourceLocal.fileName,
                playbackUrl = path ?: "",
                quality = resourceLocal.quality,
                isHls = resourceLocal.isHls,
                fileSize = if (localFile.exists()) localFile.length() else 0L,
                qualityOssFid = resourceLocal.oss_fid
            )
        }
}
