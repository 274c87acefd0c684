/*
 * Hub state whose fields all default, so an empty constructor gives zero counts, no files and edit
 * off.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineHubUiState(
    val theaterMediaCount: Int = 0,
    val musicCount: Int = 0,
    val offlineFiles: List<OfflineHubItem> = emptyList(),
    val selectState: OfflineHubSelectState = OfflineHubSelectState(),
    val edit: Boolean = false,
)
