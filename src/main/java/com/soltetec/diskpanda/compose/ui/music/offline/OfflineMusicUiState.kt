/*
 * Holds the list of offline music items shown as one UI state.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

data class OfflineMusicUiState(
    val list: List<BaseOfflineMusicItem>
)
