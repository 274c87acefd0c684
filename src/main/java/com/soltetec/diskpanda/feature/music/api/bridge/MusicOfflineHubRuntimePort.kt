/*
 * Exposes the offline music screen state as one observable flow of OfflineMusicUiState.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicOfflineHubRuntimePort {
    fun getOfflineMusicUiStateFlow(): Flow<OfflineMusicUiState>
}
