/*
 * Reports the selected count, and counts all as selected only when the set size equals the list
 * size.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.model.FilePreviewModel

fun selectStatusUiState(set: Set<String>, list: List<FilePreviewModel>): SelectStatusUiState {
  return SelectStatusUiState(
    set.size,
    set.size == list.size
  )
}
