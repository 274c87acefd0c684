/*
 * Keeps two channels of music files and a cover string, keyed "added" and "lossless", each in its
 * own state flow. Refresh signals or direct refreshData calls fill them: files are fetched from
 * the network and stored, then the cover is loaded. getMusicFilesFlow re-emits the stored list
 * whenever download-status signals or the now-playing fid change. Each emission carries live
 * download status and a recomputed playing flag. Downloads convert items back and pass them to the
 * offline repository.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 作用：实现新增/无损页面所需的网络加载、下载与封面数据。
 */
class MusicNewAddHiResRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val updateMusicCoverDataSource: UpdateMusicCoverDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
) : MusicNewAddHiResRuntimePort {

    /**
     * The SupervisorJob keeps a failure in one collector from cancelling the other. Work runs on
     * the Default dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Keys must match the serviceType strings used by callers and by init. Any other key falls
     * back to a fresh empty flow elsewhere.
     */
    private val filesMap = mapOf(
        "added" to MutableStateFlow<List<OfflineMusicFile>>(emptyList()),
        "lossless" to MutableStateFlow<List<OfflineMusicFile>>(emptyList()),
    )
    private val coverMap = mapOf(
        "added" to MutableStateFlow(""),
        "lossless" to MutableStateFlow(""),
    )

    /**
     * Each emission of a refresh channel reloads that channel's data. refreshData catches
     * exceptions, so a failed fetch does not end these collectors.
     */
    init {
        scope.launch {
            musicRefreshPlatformPort.refreshFlow(MusicRefreshChannel.NewAdded)
                .collect { refreshData("added") }
        }
        scope.launch {
            musicRefreshPlatformPort.refreshFlow(MusicRefreshChannel.HiRes)
                .collect { refreshData("lossless") }
        }
    }

    /**
     * Copies every field one to one, including the incoming playing value.
     */
    private fun MusicNewAddHiResFileItem.toOfflineMusicFile(): OfflineMusicFile {
        return OfflineMusicFile(
            fid = fid,
            fileName = fileName,
            uid = uid,
            parentId = parentId,
            ossFid = ossFid,
            thumb = thumb,
            fileSize = fileSize,
            title = title,
            artist = artist,
            artistId = artistId,
            artistCover = artistCover,
            album = album,
            downloadStatus = downloadStatus,
            error = error,
            path = path,
            playing = playing,
        )
    }

    /**
     * The playing flag is recomputed rather than copied. For example, fid 42 with playingFid "42"
     * gives true, while a null playingFid gives false.
     */
    private fun OfflineMusicFile.toMusicNewAddHiResFileItem(playingFid: String?): MusicNewAddHiResFileItem {
        return MusicNewAddHiResFileItem(
            fid = fid,
            fileName = fileName,
            uid = uid,
            parentId = parentId,
            ossFid = ossFid,
            thumb = thumb,
            fileSize = fileSize,
            title = title,
            artist = artist,
            artistId = artistId,
            artistCover = artistCover,
            album = album,
            downloadStatus = downloadStatus,
            error = error,
            path = path,
            playing = fid.toString() == playingFid,
        )
    }

    /**
     * Items go to the repository with OfflineMusicFrom.All whichever channel they came from.
     */
    override suspend fun downloadMusicFiles(files: List<MusicNewAddHiResFileItem>) {
        offlineMusicRepository.downloadMusicFiles(
            files.map { it.toOfflineMusicFile() },
            OfflineMusicFrom.All,
        )
    }

    /**
     * For an unknown key this returns a new flow holding "". It emits once and never updates.
     */
    override fun getCoverFlow(serviceType: String): Flow<String> {
        return coverMap[serviceType] ?: MutableStateFlow("")
    }

    /**
     * combine waits until every source has emitted once. The inner combine drops the refresh
     * signal's value and uses it only to re-run the mapping, so withLiveDownloadStatus re-reads
     * each file's status.
     */
    override fun getMusicFilesFlow(serviceType: String): Flow<List<MusicNewAddHiResFileItem>> {
        return combine(
            combine(
                filesMap[serviceType] ?: MutableStateFlow(emptyList()),
                musicDownloadStatusPlatformPort.refreshSignals,
            ) { files, _ -> files },
            musicNowPlayingPlatformPort.observeNowPlayingFid(),
        ) { files, playingFid ->
            files.map { file ->
                file.withLiveDownloadStatus(musicDownloadStatusPlatformPort)
                    .toMusicNewAddHiResFileItem(playingFid)
            }
        }
    }

    /**
     * Files are stored before the cover is fetched. If getCover throws, the new list stays and the
     * old cover remains. Exceptions are printed and swallowed.
     */
    override suspend fun refreshData(serviceType: String) {
        try {
            val files = musicOperationsNetworkDataSource.fetchNewAddOrHiResFiles(serviceType).map {
                it.toOfflineMusicFile()
            }
            // For an unknown key, the fetched list is discarded.
            filesMap[serviceType]?.value = files

            // Any serviceType other than "added", including unknown ones, loads the HI_RES cover.
            val coverFrom = if (serviceType == "added") {
                UpdateMusicListCoverFrom.NEW_ADDED
            } else {
                UpdateMusicListCoverFrom.HI_RES
            }
            val cover = updateMusicCoverDataSource.getCover(coverFrom)
            coverMap[serviceType]?.value = cover
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
