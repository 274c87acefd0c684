/*
 * Builds the Compose screen for editing a movie list: it collects the view model's pager and
 * copies each loaded snapshot back into the view model. The grids then render from the view
 * model's own `list` flow. A top bar (cancel/save), a cover row, a count header and a three-column
 * grid are stacked in a column. In select mode the grid adds long-press drag reordering,
 * tap-to-select and a bottom delete bar. The screen never calls its callbacks for save and cancel
 * directly; it invokes the view model, and the resulting one-shot effects are routed through
 * `handleEffect` to `onSaved`, `onCancel` and `onToast`.
 */
@file:JvmName("EditMovieListDetailScreenKt")
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

@Composable
fun EditMovieListDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: EditMovieListDetailViewModel,
    iconSet: MovieListDetailIconSet,
    onCoverClick: (List<MovieListDetailMediaItem>) -> Unit,
    onSaved: () -> Unit,
    onCancel: () -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Provides the navigation scope to descendants that read `LocalNavAnimatedVisibilityScope`,
    // while `MediaVideo` below also receives it as an explicit argument.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val lazyPagingItems = viewModel.pager.collectAsLazyPagingItems()

        // Keyed on the snapshot object, so the effect relaunches whenever paging emits a new
        // snapshot, such as a loaded page or a refresh; `items` passes only loaded entries,
        // without placeholders, to the view model.
        LaunchedEffect(lazyPagingItems.itemSnapshotList) {
            viewModel.updateList(lazyPagingItems.itemSnapshotList.items)
        }

        val listChanged by viewModel.listChanged.collectAsState()
        // Keyed on the counter value: the initial 0 does nothing, and each change to a new
        // positive value (0 → 1, 1 → 2) reloads the pager; emitting the same value again does not
        // relaunch the effect.
        LaunchedEffect(listChanged) {
            if (listChanged > 0) {
                lazyPagingItems.refresh()
            }
        }

        // Both grids render from this view-model list, not from `lazyPagingItems`, so selection
        // and reordering act on the view model's copy.
        val list by viewModel.list.collectAsState()
        val selectNum by viewModel.selectNum.collectAsState()

        // Effects are consumed as one-shot events rather than state, so a save or cancel outcome
        // triggers navigation once and is not replayed on recomposition.
        ObserveAsEvents(viewModel.effects) { effect ->
            handleEffect(onSaved, onCancel, onToast, effect)
        }

        // While `viewModel.loading` is set, a loading dialog covers the content, and dismissing it
        // is delegated to `viewModel.dismissLoading`.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = viewModel::dismissLoading,
            modifier = modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            // `statusBarsPadding` comes before `background`, so the rounded-top background starts
            // below the status bar, while the outer container's background fills the area behind
            // it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                    ),
            ) {
                EditTopBar(
                    onCancel = viewModel::cancel,
                    onSave = viewModel::save
                )

                LineLight()

                CoverRow(
                    cover = viewModel.cover,
                    arrowIcon = iconSet.arrowIcon,
                    onNavigateToCoverList = {
                        if (list.isEmpty()) {
                            // The cover picker is fed from the current list, so navigation is
                            // refused with a toast when nothing is loaded.
                            onToast("Please add Movies or Tv Shows first")
                        } else {
                            onCoverClick(list)
                        }
                    })

                LineLight()

                // Prefer the server-side total; fall back to the loaded item count
                val totalCount = viewModel.totalCount
                // For example, totalCount 40 with 12 loaded items shows 40; totalCount 0 (or
                // negative) shows 12, the loaded size.
                ListHeader(
                    count = totalCount.takeIf { it > 0 } ?: list.size,
                    editIcon = iconSet.editIcon,
                    onToggleSelectMode = viewModel::toggleSelectMode
                )

                // `selectMode` switches between two separate grids, so toggling it swaps the whole
                // grid and its scroll state is not shared.
                if (viewModel.selectMode) {
                    val lazyGridState = rememberLazyGridState()
                    // The callback receives the dragged item and its target; because the grid
                    // holds only list items with no headers, their grid indices equal positions in
                    // `list`, which is what `updateSort` is given.
                    val reorderableLazyGridState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
                        viewModel.updateSort(from.index, to.index)
                    }

                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        state = lazyGridState,
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The `ReorderableItem` key must match the key the grid assigns the item,
                        // and both use `imdbId`; a mismatch would stop the dragged item from being
                        // found.
                        itemsWithStableKeys(list, { _, item -> item.imdbId }) { item ->
                            ReorderableItem(reorderableLazyGridState, key = item.imdbId) { isDragging ->
                                val elevation by animateDpAsState(
                                    if (isDragging) 4.dp else 0.dp,
                                    label = "edit_movie_list_reorder"
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .shadow(elevation, MaterialTheme.shapes.medium)
                                        .longPressDraggableHandle()
                                        .clickable {
                                            viewModel.toggleSelectItem(item)
                                        }
                                ) {
                                    // Arguments are positional; the only difference from the
                                    // non-select grid's call is the twelfth argument, `true` here
                                    // and `false` there.
                                    MediaVideo(
                                        animatedVisibilityScope,
                                        item.imdbId,
                                        item.poster,
                                        item.durationFormat,
                                        item.quality,
                                        false,
                                        "",
                                        item.rating.toString(),
                                        item.type,
                                        "collect",
                                        Modifier.fillMaxWidth(),
                                        true,
                                        false
                                    )
                                    // Declared after `MediaVideo`, so the selection marker is
                                    // drawn on top of the poster in the bottom-end corner.
                                    Box(
                                        modifier = Modifier
                                            .padding(end = 5.dp, bottom = 5.dp)
                                            .align(Alignment.BottomEnd)
                                    ) {
                                        // Shows the item's `select` flag, which `toggleSelectItem`
                                        // is expected to flip; the icon itself has no click
                                        // handler, so the whole tile handles taps.
                                        SelectableIcon(
                                            item.select,
                                            Modifier
                                                .size(20.dp)
                                                .clip(CircleShape)
                                                .align(Alignment.Center)
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // View mode: no hoisted grid state, no drag handle and no click handling, so
                    // tiles are display-only.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        itemsWithStableKeys(list, { _, item -> item.imdbId }) { item ->
                            MediaVideo(
                                animatedVisibilityScope,
                                item.imdbId,
                                item.poster,
                                item.durationFormat,
                                item.quality,
                                false,
                                "",
                                item.rating.toString(),
                                item.type,
                                "collect",
                                Modifier.fillMaxWidth(),
                                false,
                                false
                            )
                        }
                    }
                }

                // The bottom bar shows only in select mode; the grid's `weight(1f)` leaves the
                // remaining height for it.
                if (viewModel.selectMode) {
                    LineLight(Modifier.fillMaxWidth())

                    SelectBottom(
                        selectNum = selectNum,
                        onDelete = viewModel::deleteSelectItems,
                    )
                }
            }
        }
    }
}

/**
 * Three labels overlap in one `Box` and are placed by alignment: cancel at the start, the title
 * centered, save at the end. Cancel and save use debounced clicks.
 */
@Composable
private fun EditTopBar(
    onCancel: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp, 12.dp)
    ) {
        LabelText(
            stringResource(R.string.cancel),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .debouncedClickable(onClick = onCancel)
        )
        Text(
            text = stringResource(R.string.my_favorite),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium
        )
        LabelText(
            stringResource(R.string.save),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .debouncedClickable(onClick = onSave)
        )
    }
}

/**
 * `debouncedClickable` comes before `padding`, so the padded area is part of the tap target and
 * the whole row opens the cover list.
 */
@Composable
private fun CoverRow(
    cover: String,
    arrowIcon: Int,
    onNavigateToCoverList: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = onNavigateToCoverList)
            .padding(16.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer's weight pushes the cover thumbnail and arrow to the trailing edge.
        BodyText(stringResource(R.string.cover))
        Spacer(modifier = Modifier.weight(1f))
        RemoteImage(
            cover,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp))
        )
        ImmutableImage(
            arrowIcon,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
        )
    }
}


/**
 * Shows the item count on the left and an edit icon on the right; tapping the icon toggles select
 * mode through a debounced click.
 */
@Composable
internal fun ListHeader(
    count: Int,
    editIcon: Int,
    onToggleSelectMode: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(count.toString())
        Spacer(
            modifier = Modifier.weight(1f)
        )
        ImmutableImage(editIcon, modifier = Modifier.size(20.dp).debouncedClickable(onClick = onToggleSelectMode))
    }
}

@Composable
private fun SelectBottom(
    selectNum: Int,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The two weighted children split the 48dp row into equal halves, one for the selected count
    // and one for delete.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Renders the select label followed by the count, for example the label then " 3" when
        // three items are selected.
        BodyText(
            "${stringResource(R.string.select)} $selectNum",
            Modifier.weight(1f),
            TextAlign.Center
        )
        // Delete is disabled while nothing is selected, so `deleteSelectItems` is called only with
        // `selectNum` of at least 1; unlike the top bar, this click is not debounced.
        BodyRedText(
            stringResource(R.string.delete),
            Modifier
                .weight(1f)
                .clickable(enabled = selectNum > 0, onClick = onDelete),
            TextAlign.Center
        )

    }
}

/**
 * Maps each effect to exactly one callback: Saved → `onSaved`, Cancelled → `onCancel`, ShowMessage
 * → `onToast` with its message. Being `internal` and free of Compose state, it can be called
 * outside composition.
 */
internal fun handleEffect(
    onSaved: () -> Unit,
    onCancel: () -> Unit,
    onToast: (String) -> Unit,
    effect: EditMovieListDetailEffect,
) {
    when (effect) {
        EditMovieListDetailEffect.Saved -> onSaved()
        EditMovieListDetailEffect.Cancelled -> onCancel()
        is EditMovieListDetailEffect.ShowMessage -> onToast(effect.message)
    }
}
