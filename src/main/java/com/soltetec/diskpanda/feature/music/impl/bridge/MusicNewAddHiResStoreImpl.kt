/*
 * Implements the hi-res new-additions store by forwarding each call unchanged to the injected
 * runtime port, so all data and loading come from that port and this class holds no state.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResStore
import javax.inject.Inject

internal class MusicNewAddHiResStoreImpl @Inject constructor(
    private val musicNewAddHiResRuntimePort: MusicNewAddHiResRuntimePort,
) : MusicNewAddHiResStore {

    /**
     * The expression body lets the return type follow the port's declared type, so a change there
     * changes this signature too.
     */
    override fun getCoverFlow(serviceType: String) =
        musicNewAddHiResRuntimePort.getCoverFlow(serviceType)

    override fun getMusicFilesFlow(serviceType: String) =
        musicNewAddHiResRuntimePort.getMusicFilesFlow(serviceType)

    /**
     * Suspends until the port's download returns, and lets any exception reach the caller.
     */
    override suspend fun downloadMusicFiles(files: List<MusicNewAddHiResFileItem>) {
        musicNewAddHiResRuntimePort.downloadMusicFiles(files)
    }

    override suspend fun refreshData(serviceType: String) {
        musicNewAddHiResRuntimePort.refreshData(serviceType)
    }
}
