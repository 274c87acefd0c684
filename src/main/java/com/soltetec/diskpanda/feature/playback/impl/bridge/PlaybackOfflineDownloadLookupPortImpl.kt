/*
 * Looks up offline download info for a file id by chaining two data sources. It takes the download
 * record from DownloadFileRepository, then optionally loads media info from MediaInfoDao by the
 * download's IMDb id. Both results go to resolveOfflinePlaySeriesIdentity, which builds the series
 * identity.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadInfo
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort
import com.soltetec.diskpanda.feature.playback.api.bridge.resolveOfflinePlaySeriesIdentity
import javax.inject.Inject

internal class PlaybackOfflineDownloadLookupPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
    private val mediaInfoDao: MediaInfoDao,
) : PlaybackOfflineDownloadLookupPort {
    override fun findDownloadByFid(fid: String): PlaybackOfflineDownloadInfo? {
        // Only the first record returned for the fid is used, and any further matches are ignored.
        // With no record, the method returns null before any media lookup.
        val download = downloadFileRepository.findByFid(fid).firstOrNull() ?: return null
        // A null or blank imdbId skips the DAO query, so mediaInfo stays null.
        val mediaInfo = download.imdbId
            ?.takeIf { it.isNotBlank() }
            ?.let(mediaInfoDao::getMediaInfoByImdbId)
        // Without media info, type and parent id come through as null and season and episode as 0.
        // The download's own imdbId and parentImdbId are still passed.
        return resolveOfflinePlaySeriesIdentity(
            mediaInfo?.type,
            download.imdbId,
            download.parentImdbId,
            mediaInfo?.parentImdbId,
            mediaInfo?.season ?: 0,
            mediaInfo?.episode ?: 0,
        )
    }
}
