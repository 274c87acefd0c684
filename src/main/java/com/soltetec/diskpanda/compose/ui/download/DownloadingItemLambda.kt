/*
 * Renders the row for items[index] with CompleteItem and wires its click to a DownloadingAction.
 * What the click does depends on uiState.edit: in edit mode it toggles the item's selection,
 * otherwise it sends a CompleteClick for the item. The click lambda is remembered against uiState,
 * onAction and item, so it is rebuilt only when one of those changes.
 */
package com.soltetec.diskpanda.compose.ui.download

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingUiState
import com.soltetec.diskpanda.core.ui.debouncedClickable

class DownloadingItemLambda(
    private val items: List<DownloadingItemState>,
    private val uiState: DownloadingUiState,
    private val onAction: (DownloadingAction) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, since there is no bounds check here.
        val item = items[index]
        CompleteItem(uiState.edit, item, modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = remember(uiState, onAction, item) {
                {
                    if (uiState.edit) {
                        onAction(DownloadingAction.ToggleSelectItem(item))
                    } else {
                        onAction(DownloadingAction.CompleteClick(item))
                    }
                }
            })
        )
    }
}
