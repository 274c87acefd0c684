/*
 * Pairs a loading flag with hub items; data class equality compares both.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicHomeUiState(
    val loading: Boolean,
    val data: List<MusicHomeHubItem>
)
