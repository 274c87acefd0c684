/*
 * Builds a playlist of downloaded files from the same season as the offline download identified by
 * fid. loadVideoList runs in the supplied scope and follows a chain of lookups: the download
 * record by fid, then the media info for the download's own imdbId to learn its season, then every
 * media entry under the download's parentImdbId. A missing link at any step ends in success with
 * an empty list, so error is never called. Results go only to the success callback.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge.playlist

import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.model.toFilePreviewEntry
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.bridge.mapper.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 从 [MediaInfoDao] 与 [PlaybackOfflineDownloadLookupPort] 加载离线
 * 视频列表的播放列表。
 *
 * 视频播放列表实现
 */
class OfflineFileVideoPlayList(
    private val coroutineScope: CoroutineScope,
    private val mediaInfoDao: MediaInfoDao,
    private val offlineDownloadLookupPort: PlaybackOfflineDownloadLookupPort,
    private val fid: String,
) : VideoPlayList<FilePreviewModel> {
    override fun loadLastVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {

    }

    override fun loadNextVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {

    }

    override fun loadVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        // The dispatcher comes from the supplied scope, and start runs inside the coroutine rather
        // than before launch returns.
        coroutineScope.launch {
            start()
            val downloadInfo = offlineDownloadLookupPort.findDownloadByFid(fid)
            // With no download record for this fid, the result is an empty playlist and not an
            // error.
            if (downloadInfo == null) {
                success(emptyList())
                return@launch
            }
            // A download with no parent id has no siblings to group, so it also yields an empty
            // list.
            if (downloadInfo.parentImdbId.isNullOrEmpty()) {
                success(emptyList())
                return@launch
            }
            // This entry is only needed for its season, which filters the siblings below. A null
            // imdbId is passed as an empty string.
            val mediaInfo = mediaInfoDao.getMediaInfoByImdbId(downloadInfo.imdbId ?: "")
            if (mediaInfo == null) {
                success(emptyList())
                return@launch
            }
            // For example, if the parent has season 1 and season 2 entries and this download is
            // season 2, only season 2 entries that have files are kept. Each contributes its first
            // file, in the order the DAO returns them.
            val videoList = mediaInfoDao.getMediaInfoWithFilesByParentImdbId(
                downloadInfo.parentImdbId ?: ""
            ).filter {
                it.mediaInfo.season == mediaInfo.season && it.fileList.isNotEmpty()
            }.map {
                it.fileList.first()
            }
            success(videoList.map { it.toFilePreviewEntry().toFilePreviewModel() })
        }
    }

    override val isLocal: Boolean = true

    override val isOnline: Boolean = false

    // The offline list already holds every downloaded episode of the season, so there is no
    // fuller list to swap in.
    override fun localList(): VideoPlayList<FilePreviewModel>? = null

    // Loaded items are handed to success only and not kept here.
    override fun getInfoList(): List<FilePreviewModel> = emptyList()
}
