package com.soltetec.diskpanda.feature.offline.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Emits the current offline hub items whenever they change.
 */
interface OfflineHubObservePort {
    fun observeOfflineHubItems(): Flow<List<OfflineHubItem>>
}
