/*
 * Exposes the favorites store by forwarding each call unchanged to the injected runtime port, and
 * holds no state of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteStore

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MusicFavoriteStoreImpl @Inject constructor(
    private val musicFavoriteRuntimePort: MusicFavoriteRuntimePort,
) : MusicFavoriteStore {
    /**
     * Results, suspension and exceptions all come straight from the runtime port.
     */
    override suspend fun downloadMusicFiles(files: List<MusicFavoriteFileItem>) =
        musicFavoriteRuntimePort.downloadMusicFiles(files)

    /**
     * Returns the port's own flow, so collectors get its combine-based emission timing.
     */
    override fun getFavoriteMusicFilesFlow(): Flow<List<MusicFavoriteFileItem>> =
        musicFavoriteRuntimePort.getFavoriteMusicFilesFlow()

    override suspend fun refreshFavorite() = musicFavoriteRuntimePort.refreshFavorite()
}
