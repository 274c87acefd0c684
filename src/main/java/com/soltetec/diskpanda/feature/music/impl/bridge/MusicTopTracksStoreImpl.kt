/*
 * Exposes the top-tracks feature as a MusicTopTracksStore by forwarding each flow and call
 * unchanged to the injected MusicTopTracksRuntimePort, keeping no state of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MusicTopTracksStoreImpl @Inject constructor(
    private val musicTopTracksRuntimePort: MusicTopTracksRuntimePort,
) : MusicTopTracksStore {
    override val coverFlow: Flow<String>
        get() = musicTopTracksRuntimePort.coverFlow
    override val filesFlow: Flow<List<MusicTopTracksFileItem>>
        get() = musicTopTracksRuntimePort.filesFlow
    /**
     * Unlike the two getters above, which read the port on every access, this property captures
     * the port's flow once, when the store is constructed.
     */
    override val refreshFlow: Flow<Unit> = musicTopTracksRuntimePort.refreshFlow

    override suspend fun refresh() {
        musicTopTracksRuntimePort.refresh()
    }

    override suspend fun downloadFiles(files: List<MusicTopTracksFileItem>) {
        musicTopTracksRuntimePort.downloadFiles(files)
    }
}
