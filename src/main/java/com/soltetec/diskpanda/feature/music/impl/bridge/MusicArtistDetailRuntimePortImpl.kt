/*
 * Turns the stored artist relation into the artist detail screen state, and carries out the
 * artist's refresh and pin actions. getArtistDetailFlow maps each repository emission to Loading
 * or Success. It trims the song list to a limit based on screen width but still reports the full
 * song and album counts. refreshDetail loads the artist detail and songs from the network and
 * hands both to the repository. toggleTop writes the new pin flag to the server, then to the
 * session's local artist table, then asks the home artist list to refresh.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicScreenMetricsPlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MusicArtistDetailRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
    private val musicScreenMetricsPlatformPort: MusicScreenMetricsPlatformPort,
) : MusicArtistDetailRuntimePort {

    /**
     * Looked up from the current session graph on every access rather than stored, so toggleTop
     * uses the DAO of whichever session is active when it runs.
     */
    private val musicArtistDao: MusicArtistDao
        get() = userSessionGraphAccessor.requireGraph().musicArtistDao

    override fun getArtistDetailFlow(artistId: Long): Flow<MusicArtistDetailUiState> {

        val flow = offlineMusicRepository.getMusicArtistRelationInfo(artistId)

        // A null relation from the repository becomes Loading rather than an error, and every
        // later emission rebuilds the whole state.
        return flow.map {
            if (it != null) {

                val musicArtistItem = it.musicArtist

                val screenWidth = musicScreenMetricsPlatformPort.getScreenWidthDp()

                // 按每列300dp计算列数，至少3列
                val columnWidth = 300
                // Integer division, then a floor of 3: 1000 dp gives 3 columns, 360 dp gives 1,
                // which is raised to 3, and 1300 dp gives 4.
                val columns = (screenWidth / columnWidth).coerceAtLeast(3)

                // 最多显示三行
                val maxRows = 3
                // This allows at most 9 songs at 3 columns and 12 songs at 1300 dp.
                val maxItems = columns * maxRows

                // Keeps the first maxItems songs, or all of them when there are fewer; songs past
                // the limit are not shown but still count in the total passed below.
                val musicFiles =
                    if (it.files.size < maxItems)
                        it.files.subList(0, it.files.size)
                    else it.files.subList(0, maxItems)

                // Splits the trimmed songs into lists of three, the last possibly shorter, so 7
                // songs give rows of 3, 3 and 1; missing text fields become empty strings.
                val musicFileList = musicFiles.chunked(3).map { musicFiles ->
                    musicFiles.map { musicFile ->
                        MusicArtistFileItem(
                            musicFile.fid.toString(),
                            musicFile.title ?: "",
                            musicFile.fileName ?: "",
                            musicFile.thumb ?: "",
                            musicFile.artist ?: "",
                            musicFile.album ?: "",
                            musicFile.error,
                            musicFile.downloadStatus
                        )
                    }
                }

                val albumList = it.albumList.map { albumItemImages ->
                    val album = albumItemImages.album
                    MusicArtistAlbumItem(
                        album.id.toString(),
                        album.title ?: "",
                        album.cover ?: "",
                        album.artistName ?: "",
                        album.songCount,
                        albumItemImages.images,
                        album.customCover
                    )
                }

                // Both counts come from the full lists, not the trimmed rows, so the header can
                // show 40 songs while only 9 appear.
                MusicArtistDetailUiState.Success(
                    MusicArtistDetailData(
                        musicArtistItem.id.toString(),
                        musicArtistItem.cover ?: "",
                        musicArtistItem.name ?: "",
                        musicArtistItem.top,
                        it.files.size,
                        it.albumList.size,
                        musicFileList,
                        albumList
                    )
                )
            } else
                MusicArtistDetailUiState.Loading
        }
    }

    override suspend fun refreshDetail(artistId: String) {
        val artistDataResponse = musicOperationsNetworkDataSource.fetchArtistDetail(artistId)
        // Asks for all of the artist's songs (page 1, 0 as the page size, as the album detail asks) alongside the detail:
        // the detail's music row and count and the artist's music page show what is saved here.
        val musicMediaResponse = musicOperationsNetworkDataSource.fetchArtistMusics(artistId, 1, 0)
        // Both network requests finish before anything is saved, so if either throws, the
        // exception propagates and the save is never reached.
        offlineMusicRepository.saveMusicArtist(
            artistDataResponse.artist,
            musicMediaResponse,
            artistDataResponse.albumList
        )
    }

    override suspend fun toggleTop(artistId: Long, currentTop: Int) {
        // Only 1 counts as pinned: 1 becomes 0, and 0 or any other value becomes 1.
        val nextTop = if (currentTop == 1) 0 else 1
        // The server is updated first; if this throws, the local row is not changed and the home
        // list is not refreshed.
        musicOperationsNetworkDataSource.setArtistTop(artistId, nextTop)
        musicArtistDao.updateTopById(artistId, nextTop)
        // The home artist list is told to refresh so that it picks up the changed pin flag.
        musicRefreshPlatformPort.refresh(MusicRefreshChannel.HomeArtistList)
    }
}
