/*
 * Wraps the list of hub rows that make up the offline music screen state.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class OfflineMusicUiState(val list: List<OfflineMusicHubItem>)
