/*
 * Has the same shape as the music filter UI state, but carries playlist filter options.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable

@Stable
data class FilterPlayListUiState (
    val showFilter: Boolean,
    val filtered: Boolean,
    val filterMediaData: FilterPlayListData
)
