/*
 * Filter panel state: whether it is shown, whether it is applied, and its options.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.runtime.Immutable

@Immutable
data class FilterBookUiState(
    val showFilter: Boolean,
    val filtered: Boolean,
    val filterData: FilterBookData
)
