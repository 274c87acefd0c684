/*
 * Connects the music list detail screen to local storage, the network data source and the platform
 * ports. The observe methods return flows read from the offline repository, the session DAO and
 * the now-playing port. The mutating methods call the network first and then save or refresh local
 * state. Private extensions convert between OfflineMusicFile and MusicListDetailFileItem, and turn
 * relation info into detail info. The DAO is looked up from the current user session graph on each
 * use, so those calls depend on a graph being available at call time.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicListRefreshState
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailRemoteUpdate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailTopResult
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import com.soltetec.diskpanda.model.MusicList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MusicListDetailRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
) : MusicListDetailRuntimePort {
    /**
     * Resolved through requireGraph on every access rather than cached, so it always uses the
     * session graph that is current when the call runs.
     */
    private val musicListDao get() = userSessionGraphAccessor.requireGraph().musicListDao

    /**
     * Combining with refreshSignals makes the flow emit again on each signal even when the
     * relation is unchanged, so the mapping reruns and picks up live download status. Because it
     * uses combine, nothing is emitted until both sources have emitted at least once.
     */
    override fun observeDetail(musicListId: Long): Flow<MusicListDetailInfo?> =
        combine(
            offlineMusicRepository.getMusicListRelationInfo(musicListId),
            musicDownloadStatusPlatformPort.refreshSignals,
        ) { relation, _ -> relation }
            .map { relation -> relation?.toMusicListDetailInfo() }

    override fun observeFileCount(musicListId: Long): Flow<Int> =
        musicListDao.getMusicListFilesCountByIdFlow(musicListId)

    override fun observeNowPlayingFid(): Flow<String?> = musicNowPlayingPlatformPort.observeNowPlayingFid()

    override suspend fun deleteMusicList(musicListId: String) {
        // If the network delete throws, the exception propagates and the global refresh below is
        // skipped.
        musicOperationsNetworkDataSource.deletePlaylist(musicListId)
        MusicListRefreshState.refresh()
    }

    /**
     * The pinned flag flips from currentTop: 1 becomes 0, and any other value (0, 2, -1) becomes
     * 1.
     */
    override suspend fun setTop(
        musicListId: String,
        musicListIdLong: Long,
        currentTop: Int,
    ): MusicListDetailTopResult {
        // Toggle the pinned state
        val nextTop = if (currentTop == 1) 0 else 1
        // The server is updated before the local row and the home list refresh. An exception at
        // any step returns Error instead of throwing, and steps that already ran are not undone.
        return try {
            musicOperationsNetworkDataSource.setPlaylistTop(musicListId, nextTop)
            musicListDao.updateTopById(musicListIdLong, nextTop)
            musicRefreshPlatformPort.refresh(MusicRefreshChannel.HomeMusicList)
            MusicListDetailTopResult.Success(nextTop)
        } catch (e: Exception) {
            // A null exception message becomes an empty string, and the Error still reports which
            // value was attempted.
            MusicListDetailTopResult.Error(e.message.orEmpty(), attemptedTop = nextTop)
        }
    }

    override suspend fun removeMissingFiles(musicListId: String) {
        musicOperationsNetworkDataSource.clearMissingPlaylistFiles(musicListId)
        // The returned update is discarded here, and exceptions from either call reach the caller.
        refreshRemoteDetail(musicListId)
    }

    override suspend fun refreshRemoteDetail(musicListId: String): MusicListDetailRemoteUpdate {
        val remoteDetail = musicOperationsNetworkDataSource.fetchPlaylistDetail(musicListId, "", "asc")
        // The fetched list is saved locally before the result is built, with null files saved as
        // an empty list.
        offlineMusicRepository.saveMusicList(
            musicList = remoteDetail,
            musicFiles = remoteDetail.files.orEmpty(),
        )
        // When the list has no last played file, both name and fid are empty strings and
        // lastPlayFile is null. The item is built with no playing fid, so its playing flag is
        // false.
        return MusicListDetailRemoteUpdate(
            musicCount = remoteDetail.musicCount,
            lastPlayFilename = remoteDetail.lastPlayFile?.file_name.orEmpty(),
            lastPlayFid = remoteDetail.lastPlayFile?.fid.orEmpty(),
            lastPlayFile = remoteDetail.lastPlayFile?.toOfflineMusicFile()?.toMusicListDetailFileItem(null),
        )
    }

    override suspend fun downloadFiles(musicListId: Long, files: List<MusicListDetailFileItem>) {
        // Takes one snapshot of the detail flow and returns silently when no relation exists for
        // the id.
        val detail = observeDetail(musicListId).first() ?: return
        // The cover used here is the derived display cover from toMusicListDetailInfo, not
        // necessarily the list's stored cover.
        val musicList = MusicList(
            id = detail.id,
            name = detail.name,
            desc = detail.desc,
            cover = detail.cover,
            username = detail.username,
            avatar = detail.avatar,
            musicCount = detail.musicCount,
            customCover = detail.customCover,
            top = detail.top,
        )
        offlineMusicRepository.downloadMusicFiles(
            offlineMusicFiles = files.map { it.toOfflineMusicFile() },
            offlineMusicFrom = OfflineMusicFrom.MusicListFrom(musicList),
        )
    }

    /**
     * playing is true only when a fid is given and matches fid as a string. For example, fid 42
     * with playingFid "42" gives true, and a null playingFid always gives false.
     */
    private fun OfflineMusicFile.toMusicListDetailFileItem(
        playingFid: String?,
    ) = MusicListDetailFileItem(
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
        playing = playingFid != null && fid.toString() == playingFid,
    )

    /**
     * Reverse mapping of the same fields; the playing flag is dropped.
     */
    private fun MusicListDetailFileItem.toOfflineMusicFile() = OfflineMusicFile(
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
    )

    /**
     * Each file gets its live download status from the platform port before mapping, and no file
     * is marked as playing.
     */
    private fun MusicListRelationInfo.toMusicListDetailInfo() = MusicListDetailInfo(
        id = musicList.id.toString(),
        name = musicList.name,
        desc = musicList.desc,
        cover = when {
            // The stored cover is used only when customCover is 1 and the cover is non-blank.
            // Otherwise the first non-blank file thumb is used, or an empty string if there is
            // none. For example, customCover 1 with a blank cover falls back to a thumb.
            musicList.cover.isNotBlank() && musicList.customCover == 1 -> musicList.cover
            else -> files.firstOrNull { file -> !file.thumb.isNullOrBlank() }?.thumb.orEmpty()
        },
        username = musicList.username,
        avatar = musicList.avatar,
        musicCount = musicList.musicCount,
        customCover = musicList.customCover,
        top = musicList.top,
        images = if (musicList.customCover == 1 && musicList.cover.isNotBlank()) {
            // This uses the same condition as the cover choice, so images are cleared exactly when
            // the custom cover is shown.
            emptyList()
        } else {
            images.map { image -> image.url }
        },
        files = files.map { file -> file.withLiveDownloadStatus(musicDownloadStatusPlatformPort).toMusicListDetailFileItem(null) },
    )
}
