/*
 * Connects the tag-detail feature to three sources: the offline music repository for downloads,
 * the network data source for a tag's file list, and the now-playing port for the playing fid.
 * Items are converted with the mappers in MusicTagDetailRuntimePortImplKt.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailRuntimePort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MusicTagDetailRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
) : MusicTagDetailRuntimePort {
    /**
     * Each item is turned into an OfflineMusicFile and queued in a single repository call with
     * OfflineMusicFrom.All as the origin.
     */
    override suspend fun downloadMusicFiles(files: List<MusicTagDetailFileItem>) {
        offlineMusicRepository.downloadMusicFiles(files.map { it.toOfflineMusicFile() }, OfflineMusicFrom.All)
    }

    /**
     * Every call fetches the tag's files from the network; no result is kept here between calls.
     */
    override suspend fun loadMusicTagFiles(tagName: String, refresh: Boolean): List<MusicTagDetailFileItem> {
        // Passing playingFid = null makes playing false for every returned item. The current fid
        // is exposed separately by observeNowPlayingFid rather than applied here.
        return musicOperationsNetworkDataSource.fetchMusicTagFiles(tagName).map {
            it.toOfflineMusicFile().toMusicTagDetailFileItem(playingFid = null)
        }
    }

    override fun observeNowPlayingFid(): Flow<String?> {
        return musicNowPlayingPlatformPort.observeNowPlayingFid()
    }
}
