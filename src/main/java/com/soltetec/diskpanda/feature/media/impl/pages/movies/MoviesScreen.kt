/*
 * Shows a grid of movie or TV show posters with a filter bottom sheet and an edit mode for
 * reordering. MoviesScreen collects the view model's paging flow and state flows. It pushes each
 * loaded snapshot back through updateList and refreshes paging whenever the listChanged counter
 * takes a new positive value. MoviesListContent picks a scaffolded or bare layout, and MoviesGrid
 * switches between a reorderable static list while editing and a paged grid otherwise. Filter taps
 * travel from FilterContent's sections through small apply helpers into view model calls, and a
 * "More" country chip opens a second sheet listing every country under sticky group headers.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.FilterTitle
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LazyVerticalGridWithHeight
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.TextSelectFlowRow
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterUiState
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * Draws each map entry as a pinned header (the key) followed by its countries, in the map's own
 * iteration order. A tap hands the whole param to onClick, and the caller decides which field to
 * use.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChooseCountry(
    countryList: Map<String, List<MediaListFilterCountryParam>>,
    onClick: (MediaListFilterCountryParam) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each group emits one stickyHeader and then its rows, so the group's name stays pinned at
        // the top while its own entries scroll beneath it.
        countryList.forEach { (key: String, values: List<MediaListFilterCountryParam>) ->
            stickyHeader {
                // The header gets an opaque container background so rows scrolling under the
                // pinned header do not show through its text.
                Text(
                    key,
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container)
                        .wrapContentHeight()
                        .padding(16.dp, 8.dp)
                )
            }
            items(values) { item: MediaListFilterCountryParam ->
                ChooseCountryItem(
                    item.text,
                    item.icon,
                    onClick = { onClick.invoke(item) },
                )
            }
        }
    }
}

/**
 * Always passes false for select, so rows in the full country list never show a selected tint,
 * whatever the param's own select flag holds.
 */
@Composable
internal fun ChooseCountryItem(text: String, icon: String, onClick: () -> Unit) {
    CountryItem(
        text,
        icon,
        false,
        onClick = onClick,
    )
}

/**
 * Shared by the filter chips and the full country list. When select is true, the background takes
 * the primary colour at 10% alpha and the text turns primary. Otherwise Color.Unspecified is
 * passed for the background and the text uses the theme's onContainer colour.
 */
@Composable
private fun CountryItem(text: String, icon: String, select: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .background(
                if (select) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else Color.Unspecified,
                RoundedCornerShape(16.dp)
            )
            .padding(12.dp, 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank icon string skips both the image and its 4 dp spacer, so the text starts at the
        // padding edge with no gap.
        if (icon.isNotBlank()) {
            // The icon is forced into a fixed 18 by 13 dp box regardless of the remote image's own
            // size.
            RemoteImage(icon, modifier = Modifier.size(18.dp, 13.dp))
            Spacer(Modifier.width(4.dp))
        }
        Text(
            text = text,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = if (select) MaterialTheme.colorScheme.primary else FebTheme.colors.onContainer,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Wraps country chips onto as many lines as the width needs and shows each param's own select
 * flag. Every tap, including a "More" entry, goes to onSelect unchanged.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CountrySelectFlowRow(
    list: List<MediaListFilterCountryParam>,
    onSelect: (MediaListFilterCountryParam) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
    ) {
        list.forEach { c: MediaListFilterCountryParam ->
            CountryItem(
                c.text,
                c.icon,
                c.select,
                onClick = { onSelect(c) }
            )
        }
    }
}

/**
 * Lists the sections in a fixed order: sort, rating, resolution (movies only), year, genre and
 * country. Each section is one lazy item with a title, chips and a divider. Chip state comes only
 * from the select flags in filterMediaData, so a tap shows as selected only after the caller
 * supplies new data.
 */
@Composable
fun FilterContent(
    isMovie: Boolean,
    filterMediaData: MediaListFilterData,
    sortSelect: (MediaListFilterParam) -> Unit,
    ratingSelect: (MediaListFilterParam) -> Unit,
    resolutionSelect: (MediaListFilterParam) -> Unit,
    yearSelect: (MediaListFilterParam) -> Unit,
    genreSelect: (MediaListFilterParam) -> Unit,
    countrySelect: (MediaListFilterCountryParam) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier.fillMaxWidth()) {
        item { firstFilterItem(filterMediaData, sortSelect, this) }
        item {
            // Only the rating title depends on isMovie; the other section titles are the same for
            // both media types.
            FilterTitle(
                if (isMovie)
                    "MOVIE RATINGS" else
                    "TV SHOWS RATINGS"
            )
            TextSelectFlowRow(
                filterMediaData.ratingList,
                { it.select },
                { it.text },
                ratingSelect)
            LineLight()
        }
        // For TV shows the resolution section is not emitted at all, so resolutionSelect is never
        // called in that case.
        if (isMovie) {
            item { secondFilterItem(filterMediaData, resolutionSelect, this) }
        }
        item { thirdFilterItem(filterMediaData, yearSelect, this) }
        item { fourthFilterItem(filterMediaData, genreSelect, this) }
        item { fifthFilterItem(filterMediaData, countrySelect, this) }
    }
}

/**
 * A shimmering box at a 0.66 width-to-height ratio, matching the poster shape. For example, with
 * the 103 dp width passed for movies, the height comes to about 156 dp (103 / 0.66).
 */
@Composable
private fun MediaListPosterPlaceholder(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .fillMaxSize()
            .aspectRatio(0.66f)
            .shimmerPlaceholder(true)
    )
}

/**
 * In edit mode it shows staticList in a reorderable grid and reports each drag step as a from/to
 * index pair. Otherwise it shows the paged items, with shimmer placeholders for slots not yet
 * loaded. Both grids use 120 dp adaptive columns, 8 dp spacing and 12 dp content padding, so
 * switching modes keeps the layout.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MoviesGrid(
    animatedVisibilityScope: AnimatedVisibilityScope,
    isMovies: Boolean,
    editMode: Boolean,
    lazyPagingItems: LazyPagingItems<MediaListItemDto>,
    staticList: List<MediaListItemDto>,
    posterType: String,
    onItemClick: (MediaListItemDto) -> Unit,
    onItemLongClick: (() -> Unit)?,
    onItemMove: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (editMode) {
        val gridState = rememberLazyGridState()
        // Only the indices of the moved items are forwarded. They line up with staticList
        // positions because this grid holds nothing but staticList items.
        val reorderableGridState = rememberReorderableLazyGridState(lazyGridState = gridState) { from, to ->
            onItemMove(from.index, to.index)
        }
        LazyVerticalGridWithHeight(
            columns = GridCells.Adaptive(120.dp),
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // imdbId is both the lazy key and the reorder key, so it must be unique within
            // staticList; lazy grids reject a key used twice. The two keys must also match for
            // ReorderableItem to find its item.
            items(staticList, key = { it.imdbId }) { item ->
                ReorderableItem(reorderableGridState, key = item.imdbId) {
                    // Duration is shown only for movies, and the rating is passed as its string
                    // form.
                    MediaVideo(
                        animatedVisibilityScope,
                        item.imdbId,
                        item.poster,
                        if (isMovies) item.durationFormat else "",
                        "",
                        false,
                        "",
                        item.rating.toString(),
                        item.type,
                        posterType,
                        Modifier
                            .width(if (isMovies) 103.dp else 154.dp)
                            .draggableHandle()
                            .clickable { onItemClick(item) },
                        editMode,
                    )
                }
            }
        }
    } else {
        // Uses the same imdbId key as the edit grid. Placeholders get the same width as real
        // posters, 103 dp for movies and 154 dp for shows, so cells do not change size once
        // loaded.
        PagingLazyVerticalGrid(
            lazyPagingItems,
            GridCells.Adaptive(120.dp),
            modifier,
            key = { it.imdbId },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
            placeholderItemContent = {
                MediaListPosterPlaceholder(Modifier.width(if (isMovies) 103.dp else 154.dp))
            },
        ) { item ->
            MediaGridItem(item, isMovies, onItemLongClick, onItemClick, animatedVisibilityScope, posterType, editMode)
        }
    }
}

/**
 * Poster cell for the paged grid. Both click paths end in onItemClick with this item, so a tap
 * behaves the same whether or not long press is enabled. Movies are 103 dp wide and shows 154 dp,
 * and shows get an empty duration.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyGridItemScope.MediaGridItem(
    item: MediaListItemDto,
    isMovies: Boolean,
    onItemLongClick: (() -> Unit)?,
    onItemClick: (MediaListItemDto) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    posterType: String,
    editMode: Boolean,
) {
    val duration = if (isMovies) item.durationFormat else ""
    val sizeModifier = Modifier.width(if (isMovies) 103.dp else 154.dp)
    // A long click is only offered when a handler is given
    val clickModifier = if (onItemLongClick != null) {
        Modifier.combinedClickable(
            onLongClick = onItemLongClick,
            onClick = { itemPrimaryAction(onItemClick, item) },
        )
    } else {
        Modifier.clickable { itemSecondaryAction(onItemClick, item) }
    }
    MediaVideo(
        animatedVisibilityScope,
        item.imdbId,
        item.poster,
        duration,
        "",
        false,
        "",
        item.rating.toString(),
        item.type,
        posterType,
        sizeModifier.then(clickModifier),
        editMode,
    )
}

/**
 * When showScaffold is true, the grid sits inside TabScaffold with a title, a back action and one
 * trailing action. When it is false, the bare grid is drawn with no title bar, Done button or
 * filter icon.
 */
@Composable
fun MoviesListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    editMode: Boolean,
    isMovies: Boolean,
    title: String,
    lazyPagingItems: LazyPagingItems<MediaListItemDto>,
    list: List<MediaListItemDto>,
    isLoading: Boolean,
    filterMediaUiState: MediaListFilterUiState,
    posterType: String,
    itemClick: (MediaListItemDto) -> Unit,
    backClick: () -> Unit,
    filterClick: () -> Unit,
    doneClick: () -> Unit,
    onItemLongClick: (() -> Unit)?,
    onItemMove: (Int, Int) -> Unit,
    showScaffold: Boolean = true,
) {
    if (showScaffold) {
        TabScaffold(
            isLoading,
            title,
            onBackClick = backClick,
            actions = {
                if (editMode) {
                    // While editing, the only action is Done, which calls doneClick to commit the
                    // new order.
                    BodyMainText(
                        text = stringResource(R.string.done),
                        modifier = Modifier.clickable { doneClick() },
                    )
                } else {
                    // The icon switches to its filtered variant whenever the filter state reports
                    // isActive, so the user can see that a filter is applied.
                    val iconId = if (filterMediaUiState.isActive) R.mipmap.ic_blue_filtered else R.mipmap.ic_blue_filter
                    ImmutableImage(
                        iconId,
                        Modifier
                            .size(24.dp)
                            .debouncedClickable { filterClick() },
                    )
                }
            },
            content = {
                MoviesGrid(
                    animatedVisibilityScope = animatedVisibilityScope,
                    isMovies = isMovies,
                    editMode = editMode,
                    lazyPagingItems = lazyPagingItems,
                    staticList = list,
                    posterType = posterType,
                    onItemClick = itemClick,
                    onItemLongClick = onItemLongClick,
                    onItemMove = onItemMove,
                )
            },
        )
    } else {
        MoviesGrid(
            animatedVisibilityScope = animatedVisibilityScope,
            isMovies = isMovies,
            editMode = editMode,
            lazyPagingItems = lazyPagingItems,
            staticList = list,
            posterType = posterType,
            onItemClick = itemClick,
            onItemLongClick = onItemLongClick,
            onItemMove = onItemMove,
        )
    }
}

/**
 * The actual edit state comes from viewModel.edit, and this function's editMode parameter only
 * decides whether the scaffold is shown. restoreWindow decides whether a long press can enter edit
 * mode, and the isMovies argument is what is passed on as isLoading.
 */
@Composable
fun MoviesScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MoviesViewModel,
    isMovies: Boolean,
    backClick: () -> Unit,
    editMode: Boolean = true,
    posterType: String,
    itemClick: (MediaListItemDto) -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
    restoreWindow: Boolean = true,
) {
    val lazyPagingItems = viewModel.mediaList.collectAsLazyPagingItems()
    val filterUiState by viewModel.filterMediaUiState.collectAsState()
    // This flag opens the full country sheet. remember keeps it across recompositions, but it is
    // not saved across configuration changes.
    val showMoreCountry = remember { mutableStateOf(false) }

    // Keyed on the snapshot list, so every new paging snapshot restarts the effect. It copies only
    // loaded items (placeholders are excluded by items) into the view model's static list used in
    // edit mode.
    LaunchedEffect(lazyPagingItems.itemSnapshotList) {
        viewModel.updateList(
            lazyPagingItems.itemSnapshotList.items.toList()
        )
    }
    val listChanged by viewModel.listChanged.collectAsState()
    // Reacts to each new value of the listChanged counter. The initial value of zero is skipped,
    // and re-emitting the same value does not trigger another refresh.
    LaunchedEffect(listChanged) {
        if (listChanged > 0){
            lazyPagingItems.refresh()
        }
    }
    val isEditMode by viewModel.edit.collectAsState()
    val staticList by viewModel.list.collectAsState()
    // Dismissing the loading dialog only clears the view model's loading flag; it does not cancel
    // whatever set it.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // Passing a null long-click handler when restoreWindow is false makes MediaGridItem fall
        // back to a plain click, so edit mode cannot be started from this screen.
        MoviesListContent(
            animatedVisibilityScope = animatedVisibilityScope,
            editMode = isEditMode,
            isMovies = viewModel.isMovie,
            title = viewModel.title,
            lazyPagingItems = lazyPagingItems,
            list = staticList,
            isLoading = isMovies,
            filterMediaUiState = filterUiState,
            posterType = posterType,
            itemClick = itemClick,
            backClick = backClick,
            onItemLongClick = if (restoreWindow) viewModel::startEdit else null,
            onItemMove = viewModel::updateSort,
            filterClick = { showMoviesFilter(viewModel, onError) },
            doneClick = { sortMovies(viewModel, onError) },
            showScaffold = editMode,
        )
        // The sheet exists only while showFilter is true. Dismissing it calls hideFilter, which is
        // expected to clear that flag.
        if (filterUiState.showFilter) {
            BottomSheet2(onDismissRequest = viewModel::hideFilter) {
                FilterContent(
                    viewModel.isMovie,
                    filterUiState.filterData,
                    sortSelect = { applyFirstFilter(viewModel, it) },
                    ratingSelect = { applySecondFilter(viewModel, it) },
                    resolutionSelect = { applyThirdFilter(viewModel, it) },
                    yearSelect = { applyFourthFilter(viewModel, it) },
                    genreSelect = { applyFifthFilter(viewModel, it) },
                    countrySelect = {
                        if (it.text.startsWith("More")) {
                            // Any entry whose text starts with "More" (a case-sensitive prefix
                            // match) opens the full country sheet instead of being applied as a
                            // filter.
                            showMoreCountry.value = true
                        } else {
                            // Ordinary chips pass only their country field to the view model.
                            viewModel.onCountrySelect(it.country)
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }

        // Choosing a country here sends it through onMoreCountrySelect and then clears the flag
        // and calls dismiss, so the sheet closes after the selection is sent.
        if (showMoreCountry.value) {
            BottomSheet(showMoreCountry) { dismiss ->
                ChooseCountry(
                    viewModel.countryMapState,
                    onClick = {
                        viewModel.onMoreCountrySelect(it.country)
                        showMoreCountry.value = false
                        dismiss()
                    }
                )
            }
        }
    }
}

/**
 * Used by the combinedClickable path; it simply forwards the item to onItemClick.
 */
internal fun itemPrimaryAction(onItemClick: (MediaListItemDto) -> Unit, item: MediaListItemDto) = onItemClick(item)

/**
 * Used by the plain clickable path; it is identical to itemPrimaryAction, so both click modes open
 * the same item.
 */
internal fun itemSecondaryAction(onItemClick: (MediaListItemDto) -> Unit, item: MediaListItemDto) = onItemClick(item)

/**
 * This helper and the four below forward only the param field to the view model; the chip's text
 * and select flag are not passed.
 */
internal fun applyFirstFilter(viewModel: MoviesViewModel, it: MediaListFilterParam) = viewModel.onSortSelect(it.param)

internal fun applySecondFilter(viewModel: MoviesViewModel, it: MediaListFilterParam) = viewModel.onRatingSelect(it.param)

internal fun applyThirdFilter(viewModel: MoviesViewModel, it: MediaListFilterParam) = viewModel.onResolutionSelect(it.param)

internal fun applyFourthFilter(viewModel: MoviesViewModel, it: MediaListFilterParam) = viewModel.onYearSelect(it.param)

internal fun applyFifthFilter(viewModel: MoviesViewModel, it: MediaListFilterParam) = viewModel.onGenreSelect(it.param)

/**
 * The filter icon's tap lands here, and the view model reports any failure through onError.
 */
internal fun showMoviesFilter(viewModel: MoviesViewModel, onError: (String) -> Unit) = viewModel.showFilter(onError)

/**
 * Called from the Done action to submit the reordered list, with failures reported through
 * onError.
 */
internal fun sortMovies(viewModel: MoviesViewModel, onError: (String) -> Unit) = viewModel.sortMedia(onError)

/**
 * The sort section emits its title, chips and divider directly into the caller's lazy item. It
 * reads selection only from each param's select flag.
 */
@Composable
internal fun firstFilterItem(filterMediaData: MediaListFilterData, sortSelect: (MediaListFilterParam) -> Unit, scope: LazyItemScope) {
    FilterTitle("SORT BY")
    TextSelectFlowRow(
        filterMediaData.sortList,
        { it.select },
        { it.text },
        sortSelect)
    LineLight()
}

/**
 * Resolution section; FilterContent adds it only for movies.
 */
@Composable
internal fun secondFilterItem(filterMediaData: MediaListFilterData, resolutionSelect: (MediaListFilterParam) -> Unit, scope: LazyItemScope) {
    FilterTitle("RESOLUTION")
    TextSelectFlowRow(
        filterMediaData.resolutionList,
        { it.select },
        { it.text },
        resolutionSelect)
    LineLight()
}

/**
 * Year section, built the same way from yearList.
 */
@Composable
internal fun thirdFilterItem(filterMediaData: MediaListFilterData, yearSelect: (MediaListFilterParam) -> Unit, scope: LazyItemScope) {
    FilterTitle("YEAR")
    TextSelectFlowRow(
        filterMediaData.yearList,
        { it.select },
        { it.text },
        yearSelect)
    LineLight()
}

/**
 * Genre section, built the same way from genreList.
 */
@Composable
internal fun fourthFilterItem(filterMediaData: MediaListFilterData, genreSelect: (MediaListFilterParam) -> Unit, scope: LazyItemScope) {
    FilterTitle("GENRE")
    TextSelectFlowRow(
        filterMediaData.genreList,
        { it.select },
        { it.text },
        genreSelect)
    LineLight()
}

/**
 * Country section. Unlike the text-only sections, it uses CountrySelectFlowRow so each chip can
 * show an icon, and its callback receives MediaListFilterCountryParam.
 */
@Composable
internal fun fifthFilterItem(filterMediaData: MediaListFilterData, countrySelect: (MediaListFilterCountryParam) -> Unit, scope: LazyItemScope) {
    FilterTitle("COUNTRY")
    CountrySelectFlowRow(
        filterMediaData.countryList,
        countrySelect,
    )
    LineLight()
}
