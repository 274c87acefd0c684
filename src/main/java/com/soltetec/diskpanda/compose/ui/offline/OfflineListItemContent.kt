/*
 * Item content for a lazy list that renders the offline file at the given index, followed by an
 * 8dp gap and a divider padded 16dp on each side. Edit mode comes from the shared UI state. Each
 * click target wraps the file in its own OfflineAction and sends it to onAction, and the row click
 * goes through a debounced handler.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.OfflineFile

class OfflineListItemContent(

    private val items: List<OfflineFile>,
    private val state: OfflineUiState,
    private val onAction: (OfflineAction) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie within items, or the lookup throws.
        val model = items[index]

        // Null text fields and a null thumb become empty strings, so OfflineItem always gets
        // non-null text.
        OfflineItem(
            selectMode = state.edit,
            isDir = model.isDir,
            thumb = model.thumb ?: "",
            fileName = model.fileName ?: "",
            firstInfo = model.time ?: "",
            secondInfo = model.fileSizeFormat ?: "",
            bottomText = model.pathFormat ?: "",
            selected = model.isSelect,
            ccNum = model.ccNum,
            onMoreClick = { onAction(OfflineAction.MoreAction(model)) },
            onCcClick = { onAction(OfflineAction.CcClick(model)) },
            modifier = Modifier.debouncedClickable(
                onClick = { onAction(OfflineAction.FileClick(model)) }
            )
        )

        Spacer(Modifier.height(8.dp))
        LineLight(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
