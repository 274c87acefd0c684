/*
 * Immutable IMDb screen state; defaults are empty strings, no bind button and not loading.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class ImdbWebUiState(
    val fileName: String = "",
    val initialUrl: String = "",
    val showBindButton: Boolean = false,
    val loading: Boolean = false
)
