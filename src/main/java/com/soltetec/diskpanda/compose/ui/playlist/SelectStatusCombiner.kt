/*
 * Builds a selection status holding the number of selected ids and whether every listed movie is
 * selected.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.model.IMDBInfo

class SelectStatusCombiner {
    suspend operator fun invoke(set: Set<String>, list: List<IMDBInfo>): SelectStatusUiState {
        // Only the sizes are compared, so an empty set with an empty list counts as all selected.
        return SelectStatusUiState(set.size, set.size == list.size)
    }
}
