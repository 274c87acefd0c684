/*
 * Combines two flags, showFilter and filtered, with the music filter options.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable

@Stable
data class FilterMusicUiState (
    val showFilter: Boolean,
    val filtered: Boolean,
    val filterMediaData: FilterMusicData
)
