/*
 * Draws one row of a lazy list from the item at the given index and the current edit flag. The
 * row's own button always sends ActionBtnClick. A debounced tap on the whole row toggles the
 * item's selection in edit mode and otherwise sends that same ActionBtnClick.
 */
package com.soltetec.diskpanda.compose.ui.download

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState
import com.soltetec.diskpanda.compose.ui.download.models.DownloadingUiState
import com.soltetec.diskpanda.core.ui.debouncedClickable

class DownloadingItemContent(
    private val items: List<DownloadingItemState>,
    private val uiState: DownloadingUiState,
    private val onAction: (DownloadingAction) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws.
        val item = items[index]
        val edit = uiState.edit
        DownloadingItem(
            edit = edit,
            item = item,
            onClick = {
                onAction(DownloadingAction.ActionBtnClick(item))
            },
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable(
                    onClick = {
                        if (uiState.edit) {
                            onAction(DownloadingAction.ToggleSelectItem(item))
                        } else {
                            onAction(DownloadingAction.ActionBtnClick(item))
                        }
                    }
                )
        )
    }
}
