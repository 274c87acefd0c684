/*
 * Shows a paged grid of recent theater media items inside a scaffold with an optional clear
 * action. Items flow from the view model's pager into lazy paging items and are drawn by the
 * caller's item content. A change counter in the view model triggers a refresh of those items. A
 * local flag opens the caller-supplied dialog, whose confirm step asks the view model to clear the
 * history, and the view model's loading flag wraps everything in a loading dialog.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.lazyListKey

@Composable
fun TheaterRecentListScreen(
    title: String,
    viewModel: TheaterRecentListViewModel,
    onBackClick: () -> Unit,
    itemContent: @Composable (TheaterRecentMediaItem) -> Unit,
    clearDialogContent: @Composable (onDismiss: () -> Unit, onConfirm: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()
    val listChanged by viewModel.listChanged.collectAsState()
    var showClearDialog by remember { mutableStateOf(false) }

    // Reload the list whenever the view model reports a change.
    LaunchedEffect(listChanged) {
        // The effect restarts only when the counter value changes, and 0 is skipped so the first
        // composition does not refresh; moving from 1 to 2 causes one refresh.
        if (listChanged > 0) {
            pagingItems.refresh()
        }
    }

    // Both conditions must hold, so a flag left true while the action is hidden draws nothing.
    if (showClearDialog && viewModel.showClearAction) {
        clearDialogContent(
            { showClearDialog = false },
            {
                // The dialog is closed before clearing starts, and the two empty callbacks mean
                // this screen does not act on the call's outcome itself.
                showClearDialog = false
                viewModel.clearRecentPlayHistory({}, {})
            }
        )
    }

    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false }
    ) {
        TabScaffold(
            true,
            title,
            modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            onBackClick = onBackClick,
            actions = {
                if (viewModel.showClearAction) {
                    TextButton(
                        onClick = { showClearDialog = true }
                    ) {
                        Text(stringResource(R.string.clear))
                    }
                }
            }
        ) {
            PagingLazyVerticalGrid(
                pagingItems,
                GridCells.Adaptive(160.dp),
                Modifier.weight(1f),
                indexKey = null,
                key = { it.lazyListKey() ?: it.hashCode() },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(12.dp),
                emptyContent = {}
            ) { item ->
                itemContent(item)
            }
        }
    }
}
