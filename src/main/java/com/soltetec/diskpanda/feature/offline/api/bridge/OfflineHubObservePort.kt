package com.soltetec.diskpanda.feature.offline.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Flow<*> gives no element type; consumers must know and cast the emitted type.
 */
interface OfflineHubObservePort {
    fun observeOfflineHubItems(): Flow<*>
}
