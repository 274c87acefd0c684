/*
 * Builds selection state from the selected ids: their count, plus an all-selected flag that is
 * true when that count equals totalCount.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState

internal suspend fun selectStatusUiState(selectedFileIds: Set<String>, totalCount: Int): SelectStatusUiState {
    return SelectStatusUiState(selectedFileIds.size, selectedFileIds.size == totalCount)
}
