/*
 * Holds a selection count and an all-selected flag, both defaulting to nothing selected.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist

internal data class SelectStatusUiState(
    val selectNum: Int = 0,
    val selectAll: Boolean = false,
)
