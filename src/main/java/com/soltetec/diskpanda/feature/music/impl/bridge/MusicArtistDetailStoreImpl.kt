/*
 * Serves artist detail requests through MusicArtistDetailStore by forwarding each call, with its
 * arguments unchanged, to the injected runtime port, which does all the data and network work; the
 * store keeps no state of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailStore
import kotlinx.coroutines.flow.Flow
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState
import javax.inject.Inject

class MusicArtistDetailStoreImpl @Inject constructor(
    private val musicArtistDetailRuntimePort: MusicArtistDetailRuntimePort,
) : MusicArtistDetailStore {

    override fun getArtistDetailFlow(artistId: Long): Flow<MusicArtistDetailUiState> {
        return musicArtistDetailRuntimePort.getArtistDetailFlow(artistId)
    }

    override suspend fun refreshDetail(artistId: String) {
        musicArtistDetailRuntimePort.refreshDetail(artistId)
    }

    /**
     * currentTop is passed on as given, and the port works out the next value.
     */
    override suspend fun toggleTop(artistId: Long, currentTop: Int) {
        musicArtistDetailRuntimePort.toggleTop(artistId, currentTop)
    }
}
