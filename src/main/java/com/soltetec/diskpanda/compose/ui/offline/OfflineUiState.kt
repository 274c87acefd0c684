/*
 * Immutable state for the offline screen; as a data class it is updated by copy() from a prior
 * value, beginning with default.
 */
package com.soltetec.diskpanda.compose.ui.offline

import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.db.entity.OfflineFile

data class OfflineUiState(
    /**theaterMedia count*/
    val theaterMediaCount: Int,
    /**music count*/
    val musicCount: Int,
    val offlineFiles: List<OfflineFile>,
    val selectState: SelectStatusUiState,
    val edit: Boolean,
    val savedPath: String,
) {
    companion object {
        /**
         * Starting value: zero counts, no files, selection state (0, false) and edit mode off.
         */
        val default = OfflineUiState(
            theaterMediaCount = 0,
            musicCount = 0,
            offlineFiles = emptyList(),
            selectState = SelectStatusUiState(0, false),
            edit = false,
            savedPath = ""
        )
    }
}
