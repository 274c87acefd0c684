package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.model.BaseMusicHomeItem
import com.soltetec.diskpanda.core.data.music.repository.MusicRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class MusicHomeRuntimePortImpl @Inject constructor(
    private val musicRepository: MusicRepository,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
) : MusicHomeRuntimePort {
    /**
     * SupervisorJob keeps one failing collector from cancelling the other channel collectors; the
     * scope is never cancelled here, so collection lasts as long as this instance.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Each refresh signal of a channel reloads the matching home section.
        scope.launch {
            // drop(1) skips the first emission, so collecting does not reload on subscribe
            // (assuming the flow replays a current value); only later signals trigger a refresh,
            // and the initial load is done once below.
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeRecent)
                .drop(1)
                .collect { musicRepository.refreshRecentData() }
        }
        scope.launch {
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeMusicList)
                .drop(1)
                .collect { musicRepository.refreshMusicList() }
        }
        scope.launch {
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeAlbumList)
                .drop(1)
                .collect { musicRepository.refreshAlbums() }
        }
        scope.launch {
            musicRefreshPlatformPort
                .refreshFlow(MusicRefreshChannel.HomeArtistList)
                .drop(1)
                .collect { musicRepository.refreshArtists() }
        }
        // A full refresh runs once at construction, concurrently with the collectors, so home data
        // loads without waiting for a refresh signal.
        scope.launch {
            musicRepository.refresh()
        }
    }

    override val isRefreshingFlow: Flow<Boolean>
        get() = musicRepository.isRefreshingFlow

    override fun errorMsgFlow(): Flow<String?> = musicRepository.errorMsgFlow()

    /**
     * Items that are not BaseMusicHomeItem, or whose toHubItem() returns null, are dropped, so the
     * hub list can be shorter than the repository list.
     */
    override val homeDataFlow: Flow<List<MusicHomeHubItem>>
        get() = musicRepository.getHomeDataFlow().map { items ->
            items
                .mapNotNull { item ->
                    (item as? BaseMusicHomeItem)?.toHubItem()
                }
        }

    override suspend fun refresh() {
        musicRepository.refresh()
    }

    override suspend fun refreshArtists() {
        musicRepository.refreshArtists()
    }

    override suspend fun refreshAlbums() {
        musicRepository.refreshAlbums()
    }

    override suspend fun refreshRecentData() {
        musicRepository.refreshRecentData()
    }

    override suspend fun refreshMusicList() {
        musicRepository.refreshMusicList()
    }
}
