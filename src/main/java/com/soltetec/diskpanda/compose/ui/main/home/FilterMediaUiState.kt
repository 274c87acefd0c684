/*
 * Immutable Compose state: whether the filter shows, whether one is applied, and its data.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.Immutable

@Immutable
data class FilterMediaUiState(
    val showFilter: Boolean,
    val filtered: Boolean,
    val filterMediaData: FilterMediaData
)
