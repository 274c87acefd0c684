/*
 * Immutable UI snapshot holding the count of selected items and whether every item is selected.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.runtime.Immutable

@Immutable
data class SelectStatusUiState(
    val selectNum: Int,
    val selectAll: Boolean,
)
