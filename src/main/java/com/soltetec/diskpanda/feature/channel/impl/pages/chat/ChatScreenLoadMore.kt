/*
 * Calls onLoadMore when the top row shows, more pages exist and no load is running.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

private suspend fun LazyListState.loadMoreWhenAtTop(
    uiState: ChatUiState,
    onLoadMore: () -> Unit
) {
    // snapshotFlow emits only when the index changes, so resting at the top requests once.
    snapshotFlow { firstVisibleItemIndex }
        .collect { index ->
            if (index == 0 && uiState.canLoadMore && !uiState.isLoadingMore) onLoadMore()
        }
}
