/*
 * Jumps to the state's final item after the layout includes it, and does nothing for an empty
 * list.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

private suspend fun LazyListState.scrollToLastItem(
    uiState: ChatUiState
) {
    if (uiState.items.isEmpty()) return
    val lastIndex = uiState.items.lastIndex
    // Waits until the layout counts at least lastIndex + 1 items, for example 5 for index 4.
    snapshotFlow { layoutInfo.totalItemsCount }
        .first { it > lastIndex }
    scrollToItem(lastIndex)
}
