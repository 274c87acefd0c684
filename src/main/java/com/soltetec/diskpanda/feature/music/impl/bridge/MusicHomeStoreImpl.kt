/*
 * Serves the music home screen's state and refresh actions by forwarding each call to one of two
 * injected dependencies, with no logic of its own: hub items come from the runtime port, while
 * refresh status, error messages and every refresh come from the repository.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.MusicRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MusicHomeStoreImpl @Inject constructor(
    private val musicHomeRuntimePort: MusicHomeRuntimePort,
    private val musicRepository: MusicRepository
) : MusicHomeStore {
    /**
     * A getter rather than a stored value, so every read returns whatever flow the port exposes at
     * that moment.
     */
    override val homeDataFlow: Flow<List<MusicHomeHubItem>>
        get() = musicHomeRuntimePort.homeDataFlow

    override val isRefreshingFlow: Flow<Boolean>
        get() = musicRepository.isRefreshingFlow

    override fun errorMsgFlow(): Flow<String?> {
        return musicRepository.errorMsgFlow()
    }

    override suspend fun refresh() {
        musicRepository.refresh()
    }

    override suspend fun refreshAlbums() {
        musicRepository.refreshAlbums()
    }

    override suspend fun refreshArtists() {
        musicRepository.refreshArtists()
    }

    override suspend fun refreshMusicList() {
        musicRepository.refreshMusicList()
    }

    override suspend fun refreshRecentData() {
        musicRepository.refreshRecentData()
    }
}
