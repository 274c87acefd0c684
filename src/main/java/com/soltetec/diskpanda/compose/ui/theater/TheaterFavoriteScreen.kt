/*
 * Shows the user's favorites as a paged poster grid, with an edit mode where the same items can be
 * dragged to reorder, tapped to select and deleted. The paging items feed the view model through
 * updateList, and the edit grid shows the view model's own list rather than the pager. That list
 * only holds the items loaded so far. The view model signals changes through the listChanged
 * counter, and each new positive value refreshes the pager. SelectBottom shows the selection count
 * and the delete action while editing.
 */
@file:JvmName("TheaterFavoriteScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * Bottom bar for edit mode: a "select N" label and a delete action, each taking half the row
 * width. With selectedCount 0, delete is drawn at half opacity and ignores taps. With 3 it is
 * fully opaque and calls deleteClick.
 */
@Composable
internal fun SelectBottom(selectedCount: Int, deleteClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is the localized "select" string, a space, then the count, so a count of 2
        // reads as that string followed by " 2".
        BodyText(text = "${stringResource(R.string.select)} $selectedCount", modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
        BodyRedText(
            stringResource(R.string.delete), modifier = Modifier
                .weight(1f)
                .alpha(if (selectedCount > 0) 1f else 0.5f)
                .clickable(enabled = selectedCount > 0, onClick = deleteClick), textAlign = TextAlign.Center
        )
    }
}

@Destination<RootGraph>
@Composable
fun TheaterFavoriteScreen(animatedVisibilityScope: AnimatedVisibilityScope, navigator: DestinationsNavigator) {
    // Provides the navigation animation scope to every composable below, so descendants that read
    // LocalNavAnimatedVisibilityScope get this screen's scope.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        val viewModel: TheaterFavoriteViewModel = hiltViewModel<TheaterFavoriteViewModel>()
        val lazyPagingItems = viewModel.pager.collectAsLazyPagingItems()
        // Keyed on the snapshot, so this reruns after every page load or refresh. items leaves out
        // placeholders, so the view model only ever receives items that are already loaded.
        LaunchedEffect(lazyPagingItems.itemSnapshotList) {
            viewModel.updateList(lazyPagingItems.itemSnapshotList.items)
        }
        val listChanged by viewModel.listChanged.collectAsStateWithLifecycle()
        // The effect reruns only when the counter's value changes, and the check skips the
        // starting value of 0. The view model therefore has to change the value each time it wants
        // another refresh.
        LaunchedEffect(listChanged) {
            if (listChanged > 0) {
                lazyPagingItems.refresh()
            }
        }
        val selectedCount by viewModel.selectNum.collectAsStateWithLifecycle()
        // The loading dialog follows viewModel.loading, and dismissing it clears that flag
        // directly.
        LoadingDialogContainer(viewModel.loading, { viewModel.loading = false }, Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The action toggles edit mode, and its label reads Done while editing and Edit
                // otherwise.
                CommonTitleBar(stringResource(R.string.favorite),
                    showAction = true,
                    actionText = stringResource(if (viewModel.edit) R.string.done else R.string.edit),
                    onActionClick = { viewModel.toggleEdit() },
                    onBackClick = { navigator.popBackStack() })
                // Edit mode swaps the paging grid for a plain grid over viewModel.list, so drag
                // and select changes act on that in-memory list.
                if (viewModel.edit) {
                    val editList by viewModel.list.collectAsStateWithLifecycle()
                    val lazyState = rememberLazyGridState()
                    // The callback gets grid item positions. The grid holds nothing but editList,
                    // so from.index and to.index are also indices into that list when passed to
                    // updateSort.
                    val reorderableLazyGridState = rememberReorderableLazyGridState(lazyState) { from, to ->
                        viewModel.updateSort(from.index, to.index)
                    }
                    LazyVerticalGrid(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                        state = lazyState,
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        columns = GridCells.Adaptive(103.dp)
                    ) {
                        // ReorderableItem must be given the same key as its grid item so the
                        // library can match the dragged entry. Keys must be unique within the
                        // grid.
                        itemsIndexed(editList, key = { _, item -> item.imdb_id ?: "" }) { _, item ->
                            ReorderableItem(reorderableLazyGridState, item.imdb_id ?: "", modifier = Modifier
                                .width(103.dp)
                                .clickable { viewModel.toggleSelectItem(item) }) { isDragging ->
                                val elevation = animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
                                // draggableHandle is on the whole card, so dragging anywhere on a
                                // poster reorders it. A plain tap reaches the outer clickable and
                                // toggles selection.
                                Box(modifier = Modifier
                                    .fillMaxWidth()
                                    .shadow(elevation.value, shape = MaterialTheme.shapes.medium)
                                    .draggableHandle()) {
                                    // The fifth argument is true here and false in the browse grid
                                    // below. complete is set to false only in edit mode.
                                    MediaVideo(item.imdb_id ?: "",
                                        item.poster ?: "",
                                        item.durationFormat ?: "",
                                        item.quality ?: "",
                                        true,
                                        "",
                                        item.rating.toString(),
                                        item.type,
                                        "collect",
                                        Modifier.fillMaxWidth(), complete = false)
                                    if (viewModel.edit) {
                                        var modifier = Modifier
                                            .padding(end = 5.dp, bottom = 5.dp)
                                            .align(Alignment.BottomEnd)
                                        Box(modifier) {
                                            // The selection mark sits in the card's bottom-end
                                            // corner, inset 5 dp, and shows item.select.
                                            SelectableIcon(item.select, modifier = Modifier
                                                .size(20.dp)
                                                .clip(CircleShape)
                                                .align(Alignment.Center))
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Browse mode reads straight from the pager. emptyContent draws nothing, so an
                    // empty favorites list leaves a blank area under the title bar.
                    PagingLazyVerticalGrid(lazyPagingItems,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        columns = GridCells.Adaptive(103.dp),
                        emptyContent = {}
                    ) {
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Type 1 opens the movie detail screen, and every other type value
                                // opens the TV show detail screen. A missing imdb_id or poster is
                                // passed as an empty string, together with the same "collect" tag
                                // the card receives.
                                if (it.type == 1) {
                                    navigator.navigate(
                                        MovieDetailScreenDestination(
                                            it.imdb_id ?: "", it.poster ?: "", "collect")
                                    )
                                } else {
                                    navigator.navigate(TvShowDetailScreenDestination(
                                        it.imdb_id ?: "", it.poster ?: "", "collect"))
                                }
                            }) {
                            MediaVideo(it.imdb_id ?: "",
                                it.poster ?: "",
                                it.durationFormat ?: "",
                                it.quality ?: "",
                                false,
                                "",
                                it.rating.toString(),
                                it.type, "collect",
                                Modifier.fillMaxWidth())
                        }
                    }
                }
                // The divider and the select bar only appear in edit mode, placed under the grid,
                // which takes the remaining height through weight.
                if (viewModel.edit) {
                    LineLight(Modifier.fillMaxWidth())
                    // The delete callback hands the view model a lambda that refreshes the paged
                    // list, so the browse grid can pick up the deletions. When that lambda runs is
                    // up to deleteSelectItems.
                    SelectBottom(selectedCount, { viewModel.deleteSelectItems { lazyPagingItems.refresh() } })
                }
            }
        }
    }
}
