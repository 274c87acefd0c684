/*
 * Screen state for cover presets, the current preview path, and loading.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover

data class SubCoverUiState(
    val presetCovers: List<String> = emptyList(),
    val previewPath: String? = null,
    val loading: Boolean = false
)
