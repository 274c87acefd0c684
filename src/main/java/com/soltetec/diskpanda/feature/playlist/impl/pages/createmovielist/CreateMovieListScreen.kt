/*
 * Builds the create-movie-list page in Compose. CreateMovieListScreen reads state from
 * CreateMovieListViewModel and passes plain values and callbacks down to MainContents.
 * MainContents lays out a paged grid of media items under a full-width header holding the title,
 * introduction, cover and either the sort/add row or the edit controls. User actions come back up
 * as lambdas, which call view model methods through small top-level wrappers or invoke the
 * screen's navigation callbacks with the pager items loaded so far. The edit flag drives the
 * header, every grid cell and the bottom delete bar, and the caller supplies how media items and
 * the cover image are drawn.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem

private const val POSTER_TYPE_LIST = "list"

/**
 * Entry composable that wires the view model to the layout; it owns no state of its own beyond the
 * remembered derived values below.
 */
@Composable
internal fun CreateMovieListScreen(
    viewModel: CreateMovieListViewModel,
    onCancelClick: () -> Unit,
    onAddMediaClick: (List<CreateMovieListMediaItem>) -> Unit,
    onCoverClick: (List<CreateMovieListMediaItem>) -> Unit,
    onSaveSuccess: () -> Unit,
    onToast: (String) -> Unit,
    mediaItemContent: @Composable (
        imdbId: String,
        poster: String,
        durationFormat: String,
        rating: Float,
        type: Int,
        edit: Boolean,
        select: Boolean
    ) -> Unit,
    coverImageContent: @Composable (String) -> Unit,
) {
    // SideEffect runs after every successful recomposition, not just the first, so
    // consumePickerResults is called again each time this screen recomposes.
    SideEffect {
        onPickerResultsConsumed(viewModel)
    }
    val reverseSort by viewModel.reverseSort.collectAsState()
    val selectStatusUiState by viewModel.selectStatusUiState.collectAsState()
    // The paging items count only what the pager has loaded so far, and every later check of
    // itemCount or itemSnapshotList works on that loaded window.
    val movieListPager = viewModel.movieListPager.collectAsLazyPagingItems()
    // derivedStateOf makes readers recompose only when the Boolean flips, so going from 3 to 4
    // items leaves hasItems unchanged, while going from 0 to 1 changes it.
    val hasItems by remember { derivedStateOf { movieListPager.itemCount > 0 } }
    val edit by viewModel.edit.collectAsState()
    // dismissLoading writes false back to this same view model property when the dialog is
    // dismissed.
    val loading = viewModel.loading
    LoadingDialogContainer(
        loading = loading,
        onDismissRequest = {
            dismissLoading(viewModel)
        }
    ) {
        // Prefer the freshly picked cover, then the stored thumbnail
        val cover by remember {
            derivedStateOf {
                // Runs coverImageUri, so the chosen value is recomputed when state read inside it
                // changes, not on every recomposition of the dialog content.
                coverImageUri(viewModel)
            }
        }
        MainContents(
            hasItems = hasItems,
            edit = edit,
            reverseSort = reverseSort,
            pagingItems = movieListPager,
            cover = cover,
            title = viewModel.title,
            onTitleChanged = viewModel::onTitleChanged,
            introduction = viewModel.introduction,
            onIntroductionChanged = viewModel::onIntroductionChanged,
            itemCount = movieListPager.itemCount,
            onSortClick = {
                reverseSortClick(viewModel)
            },
            onAddClick = {
                onAddMediaClick(movieListPager.itemSnapshotList.items)
            },
            onCancelClick = onCancelClick,
            onSaveClick = {
                if (movieListPager.itemCount == 0) {
                    // Saving is refused while no items are loaded, so createMovieList is never
                    // reached with an empty list from this path.
                    onToast("Please add Movies or Tv Shows")
                } else {
                    // itemSnapshotList.items drops null placeholders, so only loaded items are
                    // sent. Success is routed to onSaveSuccess and failure messages to onToast.
                    viewModel.createMovieList(
                        movieListPager.itemSnapshotList.items,
                        { onSaveSuccess() },
                        onToast
                    )
                }
            },
            onCoverClick = {
                if (hasItems) {
                    // The cover picker receives the loaded items, presumably so a cover can be
                    // chosen from them; with none loaded, a toast is shown instead.
                    onCoverClick(movieListPager.itemSnapshotList.items)
                } else {
                    // This is the only gate on the cover row; Cover itself stays clickable and
                    // only dims when there are no items.
                    onToast("Please add Movies or Tv Shows first")
                }
            },
            onEditClick = {
                viewModel.toggleEdit(!edit, movieListPager.itemSnapshotList.items)
            },
            onItemSelect = {
                viewModel.toggleItemSelect(it)
            },
            selectNum = selectStatusUiState.selectNum,
            selectAll = selectStatusUiState.selectAll,
            onExitEdit = {
                viewModel.toggleEdit(false, movieListPager.itemSnapshotList.items)
            },
            onSelectAllClick = {
                selectAllClick(viewModel)
            },
            onDeleteClick = {
                removeSelectedClick(viewModel)
            },
            mediaItemContent = mediaItemContent,
            coverImageContent = coverImageContent
        )
    }
}

/**
 * Stateless layout: a scaffold with a Save action, a paged grid whose first row is the editable
 * header, and a delete bar that appears only in edit mode.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MainContents(
    hasItems: Boolean,
    edit: Boolean,
    reverseSort: Boolean,
    pagingItems: LazyPagingItems<CreateMovieListMediaItem>,
    cover: String,
    title: String,
    onTitleChanged: (String) -> Unit,
    introduction: String,
    onIntroductionChanged: (String) -> Unit,
    itemCount: Int,
    onSortClick: () -> Unit,
    onAddClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onCoverClick: () -> Unit,
    onEditClick: () -> Unit,
    onItemSelect: (CreateMovieListMediaItem) -> Unit,
    selectNum: Int,
    selectAll: Boolean,
    onExitEdit: () -> Unit,
    onSelectAllClick: () -> Unit,
    onDeleteClick: () -> Unit,
    mediaItemContent: @Composable (
        imdbId: String,
        poster: String,
        durationFormat: String,
        rating: Float,
        type: Int,
        edit: Boolean,
        select: Boolean
    ) -> Unit,
    coverImageContent: @Composable (String) -> Unit,
) {
    // The scaffold background has only its top corners rounded by 16dp, and the back arrow is
    // mapped to onCancelClick.
    TabScaffold(
        true,
        stringResource(R.string.movie_lists),
        Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        onBackClick = onCancelClick,
        actions = {
            TextButton(onClick = onSaveClick) {
                BodyText(stringResource(R.string.save))
            }
        }
    ) {
        LineSpacer()
        // Adaptive(103.dp) fits as many columns of at least 103dp as it can. For example, a 360dp
        // width minus 24dp of padding leaves 336dp, and (336 + 8) / (103 + 8) gives 3 columns.
        // Lazy grids reject duplicate keys, so each loaded imdbId must be unique.
        PagingLazyVerticalGrid(
            pagingItems,
            GridCells.Adaptive(103.dp),
            Modifier.weight(1f),
            key = { it.imdbId },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
            header = {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .ignoreHorizontalParentPadding(12.dp)
                    ) {
                        TitleEdit(
                            value = title,
                            onSwitchChange = onTitleChanged
                        )
                        LineSpacer()
                        IntroductionEdit(
                            value = introduction,
                            onSwitchChange = onIntroductionChanged
                        )
                        LineSpacer()
                        Cover(
                            full = hasItems,
                            imageUri = cover,
                            onEditClick = onCoverClick,
                            coverImageContent = coverImageContent
                        )
                        LineSpacer()
                        Spacer(modifier = Modifier.height(12.dp))
                        // In edit mode the header swaps the count, sort and add row for the
                        // selection bar that shows selectNum and the select-all state.
                        if (edit) {
                            EditTop(selectNum, selectAll, onExitEdit, onSelectAllClick)
                        } else {
                            AllTitle(
                                reverseSort = reverseSort,
                                size = itemCount,
                                onSortClick = onSortClick,
                                onAddClick = onAddClick
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        LineLight()
                    }
                }
            }
        ) { item ->
            CreateMovieListGridItem(item, onEditClick, edit, onItemSelect, mediaItemContent)
        }
        // The delete bar sits below the grid, outside the scrolling area. While selectNum is 0 it
        // is disabled and drawn at half opacity.
        if (edit) {
            BodyRedText(
                stringResource(R.string.delete),
                Modifier
                    .clickable(enabled = selectNum > 0, onClick = onDeleteClick)
                    .alpha(if (selectNum > 0) 1f else 0.5f)
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                TextAlign.Center
            )
        }
    }
}

/**
 * Cell wrapper. A long press calls onEditClick, and a tap selects the item only in edit mode. The
 * rendered content and the selection badge both read item.select2.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyGridItemScope.CreateMovieListGridItem(
    item: CreateMovieListMediaItem,
    onEditClick: () -> Unit,
    edit: Boolean,
    onItemSelect: (CreateMovieListMediaItem) -> Unit,
    mediaItemContent: @Composable (
        imdbId: String,
        poster: String,
        durationFormat: String,
        rating: Float,
        type: Int,
        edit: Boolean,
        select: Boolean
    ) -> Unit,
) {
    // combinedClickable is the experimental API that needs the OptIn; it handles both the tap and
    // the long press on the whole cell.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = onEditClick,
                onClick = { selectMediaItem(edit, onItemSelect, item) }
            )
    ) {
        mediaItemContent(
            item.imdbId,
            item.poster,
            item.durationFormat,
            item.rating,
            item.type,
            edit,
            item.select2
        )
        // The selection badge is drawn only in edit mode, overlaid 5dp in from the cell's
        // bottom-end corner.
        if (edit) {
            Box(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd)
            ) {
                SelectableIcon(
                    item.select2,
                    Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Single-line title row with the label on the left and a right-aligned field filling the rest. The
 * IME action is Next.
 */
@Composable
private fun TitleEdit(value: String, onSwitchChange: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(stringResource(R.string.title))
        // weight(1f) lets the field take all the width the label leaves, and IntrinsicSize.Min
        // keeps its height to the content's minimum.
        CustomTextField(
            value,
            onSwitchChange,
            Modifier
                .weight(1f)
                .height(IntrinsicSize.Min),
            Alignment.CenterEnd,
            TextAlign.End,
            placeholder = "",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true
        )
    }
}


/**
 * Introduction block with a label, a full-width divider and a fixed 93dp-high text field. Unlike
 * the title field, it does not set singleLine.
 */
@Composable
private fun IntroductionEdit(value: String, onSwitchChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(stringResource(R.string.introduction))
        Spacer(modifier = Modifier.height(12.dp))
        // The 16dp passed here matches the Column's horizontal padding, so the divider can span
        // the full row width.
        LineLight(
            modifier = Modifier.ignoreHorizontalParentPadding(16.dp)
        )
        CustomTextField(
            value,
            onSwitchChange,
            Modifier
                .fillMaxWidth()
                .height(93.dp),
            placeholder = ""
        )
    }
}

/**
 * Cover row that dims to half opacity when full is false. It remains clickable either way, and any
 * gating is left to onEditClick.
 */
@Composable
private fun Cover(
    full: Boolean,
    imageUri: String,
    onEditClick: () -> Unit,
    coverImageContent: @Composable (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 16.dp)
            .alpha(if (full) 1f else 0.5f)
            .clickable { onEditClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(stringResource(R.string.cover))
        Spacer(modifier = Modifier.weight(1f))
        // A blank URI skips the image, leaving only the label and the arrow.
        if (imageUri.isNotBlank()) {
            coverImageContent(imageUri)
        }
        Spacer(modifier = Modifier.width(2.dp))
        ImmutableImage(
            R.mipmap.ic_right_arrow,
            Modifier.size(16.dp)
        )
    }
}

/**
 * Header row showing the loaded item count, plus a sort toggle and an add button.
 */
@Composable
private fun AllTitle(
    reverseSort: Boolean,
    size: Int,
    onSortClick: () -> Unit,
    onAddClick: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(stringResource(R.string.all))
        Spacer(modifier = Modifier.width(3.dp))
        // size is the pager's itemCount, so this shows loaded items, not a server-side total.
        BodyLightText("(${size})")
        Spacer(modifier = Modifier.weight(1f))
        // The icon reflects the current reverseSort value; tapping it asks the view model to
        // switch the order.
        ImmutableImage(
            if (!reverseSort)
                R.mipmap.ic_sort
            else R.mipmap.ic_review_sort_time,
            Modifier
                .size(20.dp)
                .clickable {
                    onSortClick.invoke()
                }
        )
        Spacer(modifier = Modifier.width(16.dp))
        ImmutableImage(
            R.mipmap.ic_tab_add,
            Modifier
                .size(20.dp)
                .clickable {
                    onAddClick.invoke()
                }
        )
    }
}

/**
 * 12dp band filled with the theme's container color, used to separate the header sections.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container)
    )
}

/**
 * Taps outside edit mode do nothing, so cells never change selection while the list is only being
 * viewed.
 */
internal fun selectMediaItem(edit: Boolean, onItemSelect: (CreateMovieListMediaItem) -> Unit, item: CreateMovieListMediaItem) {
    if (edit) {
        onItemSelect(item)
    }
}

/**
 * Called from the SideEffect on each recomposition of the screen.
 */
internal fun onPickerResultsConsumed(viewModel: CreateMovieListViewModel) = viewModel.consumePickerResults()

/**
 * Hides the loading dialog by clearing the flag directly; the work it was showing for is not
 * cancelled here.
 */
internal fun dismissLoading(viewModel: CreateMovieListViewModel) {
    viewModel.loading = false
}

/**
 * isNotBlank treats whitespace-only strings as absent. For example, coverUri " " with coverThumb
 * "a" gives "a". When both are blank the result is "", and Cover then draws no image.
 */
internal fun coverImageUri(viewModel: CreateMovieListViewModel): String =
    if (viewModel.coverUri.isNotBlank()) {
        viewModel.coverUri
    } else if (viewModel.coverThumb.isNotBlank()) {
        viewModel.coverThumb
    } else {
        ""
    }

/**
 * Invoked from the sort icon in AllTitle.
 */
internal fun reverseSortClick(viewModel: CreateMovieListViewModel) = viewModel.switchReverse()

/**
 * Invoked from the select-all control in EditTop while edit mode is on.
 */
internal fun selectAllClick(viewModel: CreateMovieListViewModel) = viewModel.toggleSelectAll()

/**
 * Invoked from the delete bar, which only responds while at least one item is selected.
 */
internal fun removeSelectedClick(viewModel: CreateMovieListViewModel) = viewModel.removeSelectItems()
