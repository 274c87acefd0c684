/*
 * Shows a favourites grid in one of two modes, chosen by the view model's edit flag. Browsing mode
 * pages items from the view model's pager and opens the movie or TV show callback based on item
 * type. Edit mode draws the view model's own list as a reorderable, selectable grid with a delete
 * bar underneath. Loaded paging items are copied into that list through updateList, and a delete,
 * or a positive listChanged value, refreshes the pager so browsing mode reloads. The loading flag
 * and edit flag both live on the view model and are changed through the two small helpers at the
 * end.
 */
@file:JvmName("TheaterFavoriteScreenKt")

package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * Owns the paging items for both modes, so a refresh started from edit mode also reloads the
 * browsing grid. Screen content comes from itemContent, editItemContent and placeholderContent,
 * and navigation goes out through the click callbacks.
 */
@Composable
fun TheaterFavoriteScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: TheaterFavoriteViewModel,
    onBackClick: () -> Unit,
    onMovieClick: (String, String, String) -> Unit,
    onTvShowClick: (String, String, String) -> Unit,
    itemContent: @Composable (TheaterFavoriteMediaItem) -> Unit,
    editItemContent: @Composable (TheaterFavoriteMediaItem) -> Unit,
    placeholderContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Everything under this block that reads LocalNavAnimatedVisibilityScope gets the scope passed
    // in by the caller.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val lazyPagingItems = viewModel.pager.collectAsLazyPagingItems()
        // Keyed on the snapshot list, so this runs again each time pages load or change. It copies
        // only the loaded, non-null items into the view model. Edit mode therefore lists only what
        // browsing mode had loaded so far.
        LaunchedEffect(lazyPagingItems.itemSnapshotList) {
            viewModel.updateList(lazyPagingItems.itemSnapshotList.items)
        }
        val listChanged by viewModel.listChanged.collectAsState()
        // The zero check skips a refresh on first composition. After that, each new value restarts
        // the effect and triggers one refresh. Emitting the same value again does not restart it.
        LaunchedEffect(listChanged) { if (listChanged > 0) lazyPagingItems.refresh() }
        // Collected outside the edit branch so the count shown in SelectBottom recomposes whenever
        // the selection changes.
        val selectNum by viewModel.selectNum.collectAsState()

        // Passes the view model's loading flag to the container, together with a callback that
        // clears it through hideLoading.
        LoadingDialogContainer(
            viewModel.loading,
            { hideLoading(viewModel) },
            modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
        ) {
            TabScaffold(
                true,
                stringResource(R.string.favorite),
                onBackClick = onBackClick,
                actions = {
                    TextButton(onClick = { toggleEditMode(viewModel) }) {
                        // The button label follows the edit flag, so it reads done while editing
                        // and edit otherwise.
                        Text(
                            if (viewModel.edit) {
                                stringResource(R.string.done)
                            } else {
                                stringResource(R.string.edit)
                            }
                        )
                    }
                },
                content = {
                    if (viewModel.edit) {
                        // Edit mode draws from the view model's list flow, not from the paging
                        // items. This lets reorder and selection changes show up without reloading
                        // any pages.
                        val itemList by viewModel.list.collectAsState()
                        val lazyGridState = rememberLazyGridState()
                        // The grid holds only plain items, so the drag indices match list
                        // positions. For example, dragging the third card onto the first calls
                        // updateSort(2, 0).
                        val reorderableLazyGridState =
                            rememberReorderableLazyGridState(lazyGridState) { from, to ->
                                viewModel.updateSort(from.index, to.index)
                            }

                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(103.dp),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            state = lazyGridState,
                            contentPadding = PaddingValues(12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The same imdbId serves as the grid key and the reorder key, which
                            // lets the drag state follow a card as the list changes. Compose
                            // requires keys to be unique, so two entries with the same imdbId
                            // would fail here.
                            items(itemList, key = { it.imdbId }) { item ->
                                ReorderableItem(
                                    reorderableLazyGridState,
                                    item.imdbId,
                                    Modifier
                                        .width(103.dp)
                                        .clickable { viewModel.toggleSelectItem(item) },
                                ) { isDragging ->
                                    // Lift the dragged item with a shadow
                                    val elevation by animateDpAsState(
                                        if (isDragging) 4.dp else 0.dp,
                                        label = ""
                                    )
                                    // A long press anywhere on the card starts a drag, while a
                                    // plain tap reaches the clickable on ReorderableItem and
                                    // toggles selection.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .shadow(elevation, MaterialTheme.shapes.medium)
                                            .longPressDraggableHandle()
                                    ) {
                                        editItemContent(item)
                                        if (viewModel.edit) {
                                            Box(
                                                modifier = Modifier
                                                    .padding(end = 5.dp, bottom = 5.dp)
                                                    .align(Alignment.BottomEnd)
                                            ) {
                                                // Draws the item's select state as a small round
                                                // icon in the bottom-end corner of the card.
                                                SelectableIcon(
                                                    item.select,
                                                    Modifier
                                                        .size(20.dp)
                                                        .clip(CircleShape)
                                                        .align(Alignment.Center),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Browsing mode renders straight from the paging items and uses
                        // placeholderContent for slots whose data has not loaded yet.
                        PagingLazyVerticalGrid(
                            lazyPagingItems,
                            GridCells.Adaptive(103.dp),
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            key = { it.imdbId },
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            contentPadding = PaddingValues(12.dp),
                            placeholderItemContent = { placeholderContent() },
                        ) { item ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // A type of 1 opens the movie route. Every other type
                                        // value goes to the TV show route. Both receive the
                                        // imdbId, the poster and the fixed third argument
                                        // "collect".
                                        if (item.type == 1) {
                                            onMovieClick(item.imdbId, item.poster, "collect")
                                        } else {
                                            onTvShowClick(item.imdbId, item.poster, "collect")
                                        }
                                    }
                            ) {
                                itemContent(item)
                            }
                        }
                    }
                    if (viewModel.edit) {
                        // The divider and selection bar appear only in edit mode, below the grid,
                        // which fills the remaining height through its weight.
                        LineLight(Modifier.fillMaxWidth())
                        // Both callbacks handed to deleteSelectItems refresh the paging items, so
                        // the browsing grid reloads whichever one the view model calls.
                        SelectBottom(
                            selectNum,
                            deleteClick = {
                                viewModel.deleteSelectItems(
                                    { lazyPagingItems.refresh() },
                                    { lazyPagingItems.refresh() },
                                )
                            },
                        )
                    }
                }
            )
        }
    }
}

/**
 * Lays out a two-cell bar: a label showing the selection count, and a delete action. The index
 * parameter is that count. The delete text is dimmed and disabled unless the count is positive.
 * For example, 0 gives alpha 0.5 and ignores clicks, while 3 gives full alpha and calls
 * deleteClick.
 */
@Composable
fun SelectBottom(
    index: Int,
    deleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(
            stringResource(R.string.select) + " " + index,
            Modifier.weight(1f),
            TextAlign.Center,
        )
        BodyRedText(
            stringResource(R.string.delete),
            Modifier
                .weight(1f)
                .alpha(if (index <= 0) 0.5f else 1f)
                .clickable(enabled = index > 0, onClick = deleteClick),
            TextAlign.Center,
        )
    }
}

/**
 * Used as the dismiss callback of the loading container, and only clears the view model's loading
 * flag.
 */
internal fun hideLoading(viewModel: TheaterFavoriteViewModel) {
    viewModel.loading = false
}

/**
 * Called from the top-bar button, and flips edit mode on the view model, which switches the grid
 * and the bottom bar on the next recomposition.
 */
internal fun toggleEditMode(viewModel: TheaterFavoriteViewModel) = viewModel.toggleEdit()
