/*
 * Forwards every call on the tag detail store straight to the injected runtime port, with
 * arguments and results unchanged. It keeps no state of its own, so caching, refresh handling and
 * download behaviour all come from the port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class MusicTagDetailStoreImpl @Inject constructor(
    private val musicTagDetailRuntimePort: MusicTagDetailRuntimePort,
) : MusicTagDetailStore {
    override fun observeNowPlayingFid(): Flow<String?> {
        return musicTagDetailRuntimePort.observeNowPlayingFid()
    }

    /**
     * The refresh flag is passed through untouched; whether it bypasses cached data is decided by
     * the runtime port.
     */
    override suspend fun loadMusicTagFiles(tagName: String, refresh: Boolean): List<MusicTagDetailFileItem> {
        return musicTagDetailRuntimePort.loadMusicTagFiles(tagName, refresh)
    }

    override suspend fun downloadMusicFiles(files: List<com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem>) {
        musicTagDetailRuntimePort.downloadMusicFiles(files)
    }
}
