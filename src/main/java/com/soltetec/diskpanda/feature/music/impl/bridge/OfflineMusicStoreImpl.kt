/*
 * Passes the offline music UI state flow through from MusicOfflineHubRuntimePort to the
 * OfflineMusicStore interface.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicOfflineHubRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicStore
import javax.inject.Inject

class OfflineMusicStoreImpl @Inject constructor(
    private val musicOfflineHubRuntimePort: MusicOfflineHubRuntimePort
) : OfflineMusicStore {
    /**
     * The type is inferred from the port's return type, and the getter asks the port again on each
     * read.
     */
    override val offlineMusicUiStateFlow
        get() = musicOfflineHubRuntimePort.getOfflineMusicUiStateFlow()
}
