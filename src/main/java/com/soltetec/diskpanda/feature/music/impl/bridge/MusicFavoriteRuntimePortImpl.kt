/*
 * Connects favorite music to the offline repository, the network source and the now-playing and
 * download-status ports. Downloads go to the repository tagged as favorites. The favorites flow
 * merges the stored files with refresh signals and the playing fid, and passes each file through
 * the download-status port. A refresh fetches from the network and saves the result locally.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class MusicFavoriteRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
) : MusicFavoriteRuntimePort {
    override suspend fun downloadMusicFiles(files: List<MusicFavoriteFileItem>) {
        // Items are converted back to OfflineMusicFile one to one, and OfflineMusicFrom.Favorite
        // records where they came from for the repository.
        offlineMusicRepository.downloadMusicFiles(
            files.map { it.toOfflineMusicFile() },
            OfflineMusicFrom.Favorite,
        )
    }

    /**
     * Because combine waits for a first value from every source, nothing is emitted until the
     * stored list, refreshSignals and the now-playing fid have each emitted once; after that, a
     * change in any of them rebuilds the whole list.
     */
    override fun getFavoriteMusicFilesFlow(): Flow<List<MusicFavoriteFileItem>> =
        combine(
            // Re-emit the stored favorites whenever the download status asks for a refresh
            offlineMusicRepository
                .getFavoriteMusicFilesFlow()
                .combine(musicDownloadStatusPlatformPort.refreshSignals, transform = { files, _ -> files }),
            musicNowPlayingPlatformPort.observeNowPlayingFid(),
            transform = { files, playingFid ->
                files.map { playableFile ->
                    playableFile
                        .withLiveDownloadStatus(musicDownloadStatusPlatformPort)
                        .toMusicFavoriteFileItem(playingFid.orEmpty())
                }
            },
        )

    override suspend fun refreshFavorite() {
        // Errors are printed and swallowed, so callers see no failure and the local store keeps
        // its previous favorites.
        try {
            val pageList = musicOperationsNetworkDataSource.fetchFavoriteMusicFiles(1, 1)
            offlineMusicRepository.saveFavoriteMusicFile(pageList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
