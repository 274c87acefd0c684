/*
 * Implements MusicStationStore by forwarding every member unchanged to MusicStationRuntimePort, so
 * all behaviour and state live in the runtime port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MusicStationStoreImpl @Inject constructor(
    private val musicStationRuntimePort: MusicStationRuntimePort,
) : MusicStationStore {
    /**
     * This flow is read from the port once, when the object is built, and kept. The cover and
     * files getters below instead re-read the port on each access.
     */
    override val refreshFlow: Flow<Int> = musicStationRuntimePort.refreshFlow

    override suspend fun downloadFiles(files: List<MusicStationFileItem>) {
        musicStationRuntimePort.downloadFiles(files)
    }

    /**
     * The getter fetches the port's flow on every access rather than caching it.
     */
    override val coverFlow: Flow<String?>
        get() = musicStationRuntimePort.coverFlow

    override val filesFlow: Flow<List<MusicStationFileItem>?>
        get() = musicStationRuntimePort.filesFlow

    override fun observeStationTitle(): Flow<String> = musicStationRuntimePort.observeStationTitle()

    override suspend fun refresh() {
        musicStationRuntimePort.refresh()
    }
}
