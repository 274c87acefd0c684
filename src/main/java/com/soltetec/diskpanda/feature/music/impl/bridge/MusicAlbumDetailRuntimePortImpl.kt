/*
 * Connects the music album detail screen to local storage, the network and platform ports.
 * getAlbumDetailFlow turns the repository's stored album relation into UI state and recomputes it
 * whenever download-status refresh signals fire. refreshDetail fetches the album online, formats
 * its file list, keeps the album in memory and saves both locally. downloadMusicFiles uses that
 * in-memory album if present, else the stored one. toggleTop writes the server before the local
 * row, then refreshes the home album list.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.toMusicAlbum
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailUiState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import com.soltetec.diskpanda.model.MusicAlbum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MusicAlbumDetailRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
) : MusicAlbumDetailRuntimePort {
    /**
     * A getter, so the DAO is looked up from the session graph on each access rather than held
     * from construction.
     */
    private val musicAlbumDao: MusicAlbumDao get() = userSessionGraphAccessor.requireGraph().musicAlbumDao
    /**
     * Set only by refreshDetail and holds the album from its latest call, whatever albumId that
     * was; stays null until a refresh completes.
     */
    private var onlineMusicAlbum: MusicAlbum? = null

    override fun getAlbumDetailFlow(albumId: Long): Flow<MusicAlbumDetailUiState> {
        // combine waits for one value from each source; the signal value is dropped and only
        // forces the mapping to rerun so live download statuses are re-read.
        return combine(
            offlineMusicRepository.getMusicAlbumRelationInfo(albumId),
            musicDownloadStatusPlatformPort.refreshSignals,
        ) { data, _ -> data }
            .map { data ->
                if (data == null) {
                    // A null relation means nothing is stored for this album yet, so the screen
                    // stays Loading until the repository emits one.
                    MusicAlbumDetailUiState.Loading
                } else {
                    // Every field is null-coalesced to an empty string, so the UI never receives
                    // nulls for text.
                    val album = data.album
                    // songCount comes from the stored album row, while totalArtist is counted from
                    // the related artist list, so the two can disagree with the file list size.
                    MusicAlbumDetailUiState.Success(
                        MusicAlbumDetailData(
                            id = album.id.toString(),
                            cover = album.cover.orEmpty(),
                            title = album.title.orEmpty(),
                            desc = album.desc.orEmpty(),
                            release = album.release.orEmpty(),
                            songCount = album.songCount,
                            top = album.top,
                            custom = album.customCover,
                            images = data.images.map { it.url },
                            artistList = data.artists.map { entity ->
                                MusicArtistListItem(
                                    id = entity.id.toString(),
                                    name = entity.name.orEmpty(),
                                    cover = entity.cover.orEmpty(),
                                )
                            },
                            totalArtist = data.artists.size,
                            files = data.files.map { file ->
                                val fileWithStatus = file.withLiveDownloadStatus(musicDownloadStatusPlatformPort)
                                // Arguments are positional; the last one is the fixed value false
                                // for every item.
                                MusicAlbumDetailFileItem(
                                    fileWithStatus.fid.toString(),
                                    fileWithStatus.fileName.orEmpty(),
                                    fileWithStatus.title.orEmpty(),
                                    fileWithStatus.thumb.orEmpty(),
                                    fileWithStatus.artist.orEmpty(),
                                    fileWithStatus.album.orEmpty(),
                                    fileWithStatus.error,
                                    fileWithStatus.downloadStatus,
                                    false,
                                )
                            },
                        ),
                    )
                }
            }
    }

    /**
     * The DAO is resolved once here, so the returned flow stays bound to the session graph current
     * at call time.
     */
    override fun getMusicAlbumFilesCountByIdFlow(albumId: Long): Flow<Int> {
        return musicAlbumDao.getMusicAlbumFilesCountByIdFlow(albumId)
    }

    override fun getNowPlayingFidFlow(): Flow<String?> {
        return musicNowPlayingPlatformPort.observeNowPlayingFid()
    }

    override suspend fun refreshDetail(albumId: Long) {
        // The list is passed through format before saving, so the saved files carry whatever
        // format changes.
        val data = musicOperationsNetworkDataSource.fetchAlbumMusics(albumId.toString(), 1, 0)
        filePreviewFormatPort.format(data.list)
        // Cached before the save; if saving throws, the in-memory album is already updated.
        onlineMusicAlbum = data.album
        offlineMusicRepository.saveMusicAlbum(data.album, data.list)
    }

    override suspend fun toggleTop(albumId: Long, currentTop: Int) {
        // Any value other than 1 turns into 1, e.g. 0 gives 1, 2 gives 1, and 1 gives 0.
        val newTop = if (currentTop == 1) 0 else 1
        // If the server call throws, the local row and list refresh are skipped, keeping local
        // state matching the server.
        musicOperationsNetworkDataSource.setAlbumTop(albumId, newTop)
        musicAlbumDao.updateTopById(albumId, newTop)
        musicRefreshPlatformPort.refresh(MusicRefreshChannel.HomeAlbumList)
    }

    override suspend fun downloadMusicFiles(albumId: Long, files: List<MusicAlbumDetailFileItem>) {
        // first takes a single snapshot of the stored relation instead of observing it.
        val albumStateFlow = offlineMusicRepository.getMusicAlbumRelationInfo(albumId).first()
        // Without a cached or stored album the method returns early and downloads nothing.
        val onlineAlbum = onlineMusicAlbum
            ?: albumStateFlow?.album?.toMusicAlbum()
            ?: return

        // A fid that does not parse as a Long becomes 0, e.g. "abc" gives 0.
        val downloadFiles = files.map { item ->
            OfflineMusicFile(
                fid = item.fid.toLongOrNull() ?: 0,
                fileName = item.fileName,
                title = item.title,
                thumb = item.thumb,
                artist = item.artist,
                album = item.album,
                error = item.error,
                downloadStatus = item.downloadStatus,
            )
        }
        // Every file in the batch is tagged with the same album as its source.
        offlineMusicRepository.downloadMusicFiles(
            offlineMusicFiles = downloadFiles,
            offlineMusicFrom = OfflineMusicFrom.MusicAlbumFrom(onlineAlbum),
        )
    }
}
