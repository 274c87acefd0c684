/*
 * Builds a new movie list: the user types a title and introduction, picks a cover, adds movies or
 * shows through a chooser screen, and saves. CreateMovieListScreen reads state from a Hilt
 * CreateMovieListViewModel and takes results back from the media and cover chooser destinations.
 * It passes plain values and lambdas down to stateless composables. MainContents puts a title bar
 * above a paged grid whose header holds the form and either the sort/add row or the selection bar.
 * A long press calls toggleEdit with the opposite of the current edit flag, and saving hands the
 * grid's loaded items to createMovieList before navigating back with true.
 */
package com.soltetec.diskpanda.compose.ui.playlist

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMovieListCoverScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * Navigation destination that links the view model's flows and mutable fields, the two result
 * recipients and the navigators to MainContents. Every callback handed down is a closure over
 * viewModel, pagingItems or a navigator, so the child composables keep no state of their own.
 */
@Destination<RootGraph>
@Composable
fun CreateMovieListScreen(
    navigator: DestinationsNavigator,
    mediaResultRecipient: ResultRecipient<ChooseMediaScreenDestination, ArrayList<IMDBInfo>>,
    coverResultRecipient: ResultRecipient<ChooseMovieListCoverScreenDestination, ChooseAlbumCoverResult>,
    resultNavigator: ResultBackNavigator<Boolean>,
    list: MovieList? = null
) {
    val viewModel = hiltViewModel<CreateMovieListViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val reverse by viewModel.reverseSort.collectAsStateWithLifecycle()
    val uiState by viewModel.selectStatusUiState.collectAsStateWithLifecycle()
    // Copies the chosen cover's uri, thumb and fid onto the view model. The coverSource value
    // further down reads coverUri and coverThumb to pick what the Cover row shows.
    coverResultRecipient.onResult { result ->
        viewModel.coverUri = result.uri
        viewModel.coverThumb = result.thumb
        viewModel.coverFid = result.fid
    }
    // itemCount counts every loaded slot, while itemSnapshotList.items holds only the non-null
    // loaded entries. The callbacks below pass that items list, so any item not yet loaded is not
    // sent.
    val pagingItems = viewModel.movieListPager.collectAsLazyPagingItems()
    // derivedStateOf lets readers recompose only when the boolean flips. For example, going from 2
    // to 3 items changes nothing, but going from 0 to 1 turns saving and cover picking on.
    val canCreate by remember { derivedStateOf { pagingItems.itemCount > 0 } }
    // The media chooser returns an ArrayList<IMDBInfo>, which is passed whole to addMedia.
    mediaResultRecipient.onResult {
        viewModel.addMedia(it)
    }
    val edit by viewModel.edit.collectAsStateWithLifecycle()
    // The container gets viewModel.loading as its loading flag. Its onDismiss resets that flag to
    // false, which is the only place this screen clears it.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = {
            viewModel.loading = false
        }
    ) {
        // Prefer the picked cover, then its thumbnail
        val coverSource by remember {
            // With coverUri blank and coverThumb set, the thumb is used. With both blank the
            // result is an empty string, and Cover then shows no image at all.
            derivedStateOf {
                when {
                    viewModel.coverUri.isNotBlank() -> viewModel.coverUri
                    viewModel.coverThumb.isNotBlank() -> viewModel.coverThumb
                    else -> ""
                }
            }
        }
        // From pagingItems onward the arguments are matched by position to MainContents'
        // parameters. Many of the lambdas share the type () -> Unit, so reordering either list
        // would compile but quietly swap callbacks.
        MainContents(
            enableSave = canCreate,
            edit = edit,
            reverse = reverse,
            pagingItems,
            coverSource,
            viewModel.title,
            { viewModel.title = it },
            viewModel.introduction,
            { viewModel.introduction = it },
            pagingItems.itemCount,
            { viewModel.switchReverse() },
            {
                // Opens the media chooser with a copy of the items loaded so far, wrapped in the
                // ArrayList type that the destination's argument expects.
                navigator.navigate(
                    ChooseMediaScreenDestination(ArrayList(pagingItems.itemSnapshotList.items))
                )
            },
            { navigator.popBackStack() },
            {
                // Save guard. With no items it shows a toast. Otherwise createMovieList gets the
                // loaded items, and its callback sends true back to the caller through
                // resultNavigator.
                if (pagingItems.itemCount == 0) {
                    ToastUtils.showShort("Please add Movies or Tv Shows")
                } else {
                    viewModel.createMovieList(pagingItems.itemSnapshotList.items) {
                        resultNavigator.navigateBack(true)
                    }
                }
            },
            {
                // The cover chooser is given the current items to choose from. When canCreate is
                // false it shows a toast instead, even though the Cover row stays clickable while
                // dimmed.
                if (canCreate) {
                    navigator.navigate(
                        ChooseMovieListCoverScreenDestination(ArrayList(pagingItems.itemSnapshotList.items))
                    )
                } else {
                    ToastUtils.showShort("Please add Movies or Tv Shows first")
                }
            },
            { viewModel.toggleEdit(!edit, pagingItems.itemSnapshotList.items) },
            {
                // Runs only in edit mode, because MediaItem's onClick is guarded by the edit flag
                // in MainContents.
                viewModel.toggleItemSelect(it)
            },
            uiState.selectNum,
            uiState.selectAll,
            {
                // Finish in the selection bar always leaves edit mode by passing false, while a
                // long press passes the opposite of the current edit value.
                viewModel.toggleEdit(false, pagingItems.itemSnapshotList.items)
            },
            {
                // Select-all and delete act on the view model's own selection state; neither
                // passes the grid snapshot.
                viewModel.toggleSelectAll()
            },
            {
                viewModel.removeSelectItems()
            }
        )
    }
}

/**
 * Stateless layout. A column stacks the title bar, a separator band and the grid; the grid takes
 * the remaining height through weight(1f). In edit mode the delete bar sits below the grid, so it
 * stays visible and does not scroll with the items.
 */
@Composable
private fun MainContents(
    enableSave: Boolean,
    edit: Boolean,
    reverse: Boolean,
    pagingItems: LazyPagingItems<IMDBInfo>,
    cover: String,
    title: String,
    onTitleChange: (String) -> Unit,
    introduction: String,
    onIntroductionChange: (String) -> Unit,
    totalNum: Int,
    onReverseSort: () -> Unit,
    onAddMovies: () -> Unit,
    onTitleBarCancel: () -> Unit,
    onSave: () -> Unit,
    onAdd: () -> Unit,
    onEditClick: () -> Unit,
    onItemClick: (IMDBInfo) -> Unit,
    selectNum: Int,
    isSelectAll: Boolean,
    onFinishClick: () -> Unit,
    onAllClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background, shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBar(onTitleBarCancel, onSave)
        LineSpacer()
        // Adaptive(103.dp) fits as many columns as possible that are at least 103dp wide. On a
        // 360dp width, 336dp is left after 12dp of padding on each side, and with 8dp spacing
        // (336+8)/(103+8) gives 3 columns.
        PagingLazyVerticalGrid(
            items = pagingItems,
            columns = GridCells.Adaptive(103.dp),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            header = {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // The header item spans maxLineSpan, so it fills a whole row.
                    // ignoreHorizontalParentPadding gets the same 12dp the grid uses as content
                    // padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .ignoreHorizontalParentPadding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TitleEdit(title, onTitleChange)
                        LineSpacer()
                        IntroductionEdit(introduction, onIntroductionChange)
                        LineSpacer()
                        // enableSave only changes how the Cover row looks; the onAdd click still
                        // fires, and it shows the toast when there are no items.
                        Cover(canBeFilled = enableSave, source = cover, onAdd)
                        LineSpacer()
                        Spacer(modifier = Modifier.height(12.dp))
                        // In edit mode the header shows the selection count and select-all bar;
                        // otherwise it shows the total count with the sort and add icons.
                        if (edit) {
                            EditTop(
                                selectedCount = selectNum,
                                allSelected = isSelectAll,
                                cancelClick = onFinishClick,
                                toggleSelectAllClick = onAllClick
                            )
                        } else {
                            AllTitle(
                                reverse = reverse,
                                totalNum = totalNum,
                                onReverseSort = onReverseSort,
                                onAdd = onAddMovies
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        LineLight()
                    }
                }
            }
        ) { item ->
            MediaItem(
                imdb_id = item.imdb_id ?: "",
                poster = item.poster ?: "",
                runtime = item.durationFormat ?: "",
                rating = item.rating.toString(),
                type = item.type,
                enableSelect = edit,
                selected = item.select2,
                onClick = {
                    if (edit) {
                        // Outside edit mode a tap does nothing; only a long press, through
                        // onEditClick, reacts.
                        onItemClick(item)
                    }
                },
                onLongClick = onEditClick,
                modifier = Modifier.animateItem()
            )
        }
        // Delete is enabled only when at least one item is selected. For example, with selectNum 0
        // it is dimmed and its click is turned off.
        if (edit) {
            DeleteBottom(
                selectNum > 0, onDeleteClick, Modifier.fillMaxWidth()
            )
        }

    }
}

/**
 * Introduction block: a label, a divider and a text field fixed at 93dp tall for multi-line input.
 */
@Composable
private fun IntroductionEdit(introduction: String, onValueChange: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(stringResource(id = R.string.introduction))
        Spacer(modifier = Modifier.height(12.dp))
        // The divider is widened by the same 16dp that the column pads on each side.
        LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
        CustomTextField(
            value = introduction,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(93.dp),
            placeholder = ""
        )
    }
}

/**
 * A 12dp full-width band in the container color that separates the form sections and sits under
 * the title bar.
 */
@Composable
private fun LineSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(color = FebTheme.colors.container)
    )
}

/**
 * Header row shown outside edit mode: the label with the item count, then the sort icon and the
 * add icon pushed to the end.
 */
@Composable
private fun AllTitle(
    reverse: Boolean, totalNum: Int, onReverseSort: () -> Unit, onAdd: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(stringResource(id = R.string.all))
        Spacer(modifier = Modifier.width(3.dp))
        // totalNum is pagingItems.itemCount, so it shows loaded slots; with 5 items it reads
        // "(5)".
        BodyLightText("($totalNum)")
        Spacer(modifier = Modifier.weight(1f))
        // The icon shows the current order: ic_sort when reverse is false, ic_review_sort_time
        // when it is true. Tapping it calls switchReverse on the view model.
        val sortIcon = if (!reverse) {
            com.soltetec.diskpanda.R.mipmap.ic_sort
        } else {
            com.soltetec.diskpanda.R.mipmap.ic_review_sort_time
        }
        ImmutableImage(
            resId = sortIcon,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onReverseSort)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            ImmutableImage(
                resId = com.soltetec.diskpanda.R.mipmap.ic_tab_add,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(onClick = onAdd)
            )
        }
    }
}

/**
 * Row for choosing the cover. It is drawn at 0.5 alpha when canBeFilled is false, but clickable
 * stays on in both states.
 */
@Composable
private fun Cover(
    canBeFilled: Boolean,
    source: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 16.dp)
            .alpha(if (canBeFilled) 1f else 0.5f)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(stringResource(id = R.string.cover))
        Spacer(modifier = Modifier.weight(1f))
        // The thumbnail is drawn only for a non-blank source, so the empty string from coverSource
        // leaves just the label and the arrow.
        if (!source.isNullOrBlank()) {
            RemoteImage(
                model = source,
                modifier = Modifier.size(30.dp)
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            modifier = Modifier
                .size(16.dp)
        )
    }
}

/**
 * Title row with the label on the left. The text field takes the rest of the width through
 * weight(1f).
 */
@Composable
private fun TitleEdit(title: String, onValueChange: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(stringResource(id = R.string.title))
        TitleTextField(
            text = title,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
        )


    }
}

/**
 * Single-line field with right-aligned text. Its IME action is Next rather than Done.
 */
@Composable
private fun TitleTextField(
    text: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier
) {
    CustomTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        alignment = Alignment.CenterEnd,
        textAlign = TextAlign.End,
        placeholder = "",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true,
    )
}

/**
 * A Box overlays three texts on one 55dp line: Cancel aligned to the start, the screen title
 * centered and Save aligned to the end.
 */
@Composable
private fun TitleBar(cancel: () -> Unit, onSave: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp), contentAlignment = Alignment.Center
    ) {
        BodySecondText(
            text = stringResource(id = R.string.cancel),
            modifier = Modifier
                .clickable(onClick = cancel)
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Center
        )
        BodyText(
            text = stringResource(id = R.string.movie_lists),
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.Bold
        )
        // Save uses debouncedClickable, while Cancel uses plain clickable.
        BodyMainText(
            text = stringResource(id = R.string.save),
            modifier = Modifier
                .debouncedClickable { onSave() }
                .align(Alignment.CenterEnd)

        )

    }
}

/**
 * Full-width red Delete bar. When enable is false its click is switched off and it is drawn at
 * half alpha.
 */
@Composable
private fun DeleteBottom(
    enable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BodyRedText(
        text = stringResource(id = R.string.delete),
        modifier = modifier
            .clickable(enabled = enable, onClick = onClick)
            .alpha(if (enable) 1f else 0.5f)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        textAlign = TextAlign.Center
    )
}

/**
 * Grid cell built on MediaVideo. combinedClickable sends taps to onClick and long presses to
 * onLongClick, and MediaVideo's own edit flag is always false here.
 */
@Composable
private fun MediaItem(
    imdb_id: String,
    poster: String,
    runtime: String,
    rating: String,
    type: Int,
    enableSelect: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Null fields were already turned into empty strings by the caller. quality and
        // progressPercent are passed empty, and posterType is "list".
        MediaVideo(
            imdbId = imdb_id,
            thumb = poster,
            duration = runtime,
            imdbRating = rating,
            type = type,
            quality = "",
            edit = false,
            progressPercent = "",
            posterType = "list",
            modifier = Modifier.fillMaxSize()
        )
        // The selection icon appears only when enableSelect is true. It is a 20dp circle anchored
        // 5dp in from the cell's bottom-end corner.
        if (enableSelect) {
            Box(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {

                SelectableIcon(
                    selected = selected,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                )
            }

        }
    }
}
