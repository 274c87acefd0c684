/*
 * Exposes the offline music UI state as a flow whose values may be null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface OfflineMusicStore {
    val offlineMusicUiStateFlow: kotlinx.coroutines.flow.Flow<OfflineMusicUiState?>
}
