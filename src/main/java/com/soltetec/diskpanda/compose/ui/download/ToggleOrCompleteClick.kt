/*
 * Click handler that reads uiState.edit at click time. It sends ToggleSelectItem in edit mode and
 * CompleteClick otherwise, whereas the row tap in DownloadingItemContent sends ActionBtnClick
 * outside edit mode.
 */
package com.soltetec.diskpanda.compose.ui.download

import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingUiState

class ToggleOrCompleteClick(
    private val uiState: DownloadingUiState,
    private val onAction: (DownloadingAction) -> Unit,
    private val item: DownloadingItemState
) : () -> Unit {
    override fun invoke() {
        if (uiState.edit) {
            onAction(DownloadingAction.ToggleSelectItem(item))
        } else {
            onAction(DownloadingAction.CompleteClick(item))
        }
    }
}
