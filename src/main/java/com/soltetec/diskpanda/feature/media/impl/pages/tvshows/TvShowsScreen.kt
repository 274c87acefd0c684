/*
 * Shows the TV show list screen: it collects paged media from the view model, sends each loaded
 * snapshot back to the view model, and refreshes paging when the view model's change counter
 * moves. The list itself is the shared movie list content, placed inside a loading dialog
 * container. On top of it sit two independent bottom sheets: a filter sheet shown by the view
 * model's filter UI state, and a country chooser shown by a local flag. Filter and sort callbacks
 * go to the view model through small top-level helpers that unwrap each selected param.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterUiState
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.impl.pages.movies.ChooseCountry
import com.soltetec.diskpanda.feature.media.impl.pages.movies.FilterContent
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesListContent

@Composable
internal fun TvShowsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: TvShowsViewModel,
    showHeader: Boolean,
    backClick: () -> Unit,
    enabled: Boolean = true,
    posterType: String,
    itemClick: (MediaListItemDto) -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Turns the view model's paging flow into LazyPagingItems, so this composable recomposes as
    // pages load or refresh.
    val mediaList = viewModel.mediaList.collectAsLazyPagingItems()
    val filterMediaUiState = viewModel.filterMediaUiState.collectAsState()
    // A local remembered flag, not view model state, so the country chooser's visibility is kept
    // across recompositions but not owned by the view model.
    val showFilterPickerLink: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // Keyed on the snapshot, so every new snapshot (page load or refresh) restarts the effect and
    // sends the view model a copied list of the loaded items.
    LaunchedEffect(mediaList.itemSnapshotList) {
        viewModel.updateList(mediaList.itemSnapshotList.items.toList())
    }
    val listChanged = viewModel.listChanged.collectAsState()
    // Reload the paged list whenever the view model reports a change
    LaunchedEffect(listChanged.value) {
        // Values of zero or less never refresh, and the effect reruns only when the number
        // changes, so the view model must move the counter again to ask for another reload.
        if (listChanged.value > 0) {
            mediaList.refresh()
        }
    }

    // Passed down as State rather than values so the content lambda reads them when it runs, and
    // those reads drive recomposition.
    val edit = viewModel.edit.collectAsState()
    val list = viewModel.list.collectAsState()
    // The loading flag is read and written directly on the view model; dismissing the dialog just
    // clears it.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape),
        content = tvShowsContent(
            model = viewModel,
            animatedVisibilityScope = animatedVisibilityScope,
            mediaList = mediaList,
            showHeader = showHeader,
            posterType = posterType,
            itemClick = itemClick,
            backClick = backClick,
            onError = onError,
            enabled = enabled,
            showFilterFlag = showFilterPickerLink,
            edit = edit,
            list = list,
            filterUi = filterMediaUiState,
        )
    )
}

/**
 * Returns a lambda rather than emitting UI itself, so the container decides where the box content
 * goes; State values are read inside that lambda.
 */
@Composable
private fun tvShowsContent(
    model: TvShowsViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    mediaList: LazyPagingItems<MediaListItemDto>,
    showHeader: Boolean,
    posterType: String,
    itemClick: (MediaListItemDto) -> Unit,
    backClick: () -> Unit,
    onError: (String) -> Unit,
    enabled: Boolean,
    showFilterFlag: MutableState<Boolean>,
    edit: State<Boolean>,
    list: State<List<MediaListItemDto>>,
    filterUi: State<MediaListFilterUiState>,
): @Composable BoxScope.() -> Unit {
    return {
        // The filter button opens the filter through the view model with the error callback; done
        // runs the view model's sort, and long press and move start editing and update the sort
        // order.
        MoviesListContent(
            animatedVisibilityScope = animatedVisibilityScope,
            editMode = edit.value,
            isMovies = model.isMovie,
            title = model.title,
            lazyPagingItems = mediaList,
            list = list.value,
            isLoading = showHeader,
            filterMediaUiState = filterUi.value,
            posterType = posterType,
            itemClick = itemClick,
            backClick = backClick,
            filterClick = { showFilter(model, onError) },
            doneClick = { runFilterAction(model, onError) },
            onItemLongClick = model::startEdit,
            onItemMove = model::updateSort,
            showScaffold = enabled,
        )
        // The filter sheet shows while the view model's filter state says so; dismissing it calls
        // hideFilter rather than changing local state.
        if (filterUi.value.showFilter) {
            BottomSheet2(
                onDismissRequest = model::hideFilter,
                content = filterContent(
                    model = model,
                    filterUi = filterUi,
                    showFilterFlag = showFilterFlag,
                )
            )
        }
        // This check does not depend on the filter sheet, so the country chooser can stack over
        // it; the sheet gets the flag itself so it can clear it.
        if (showFilterFlag.value) {
            BottomSheet(
                showFilterFlag,
                content = countryChooserSheet(
                    model = model,
                    showFilterFlag = showFilterFlag,
                )
            )
        }
    }
}

@Composable
private fun filterContent(
    model: TvShowsViewModel,
    filterUi: State<MediaListFilterUiState>,
    showFilterFlag: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit {
    return {
        // Each selector callback goes to a helper that forwards only the chosen param's value to
        // the matching view model handler.
        FilterContent(
            isMovie = model.isMovie,
            filterMediaData = filterUi.value.filterData,
            sortSelect = { sort -> sortSelect(model, sort) },
            ratingSelect = { rating -> updateFilterParam(model, rating) },
            resolutionSelect = { res -> applyFilterParam(model, res) },
            yearSelect = { year: MediaListFilterParam -> selectFilterParam(model, year) },
            genreSelect = { genre -> submitFilterParam(model, genre) },
            countrySelect = { country ->
                // The "More" entry opens the full country chooser
                if (country.text.startsWith("More", false)) {
                    // Opens the chooser and leaves the filter sheet in place.
                    showFilterFlag.value = true
                } else {
                    // The prefix check is case-sensitive, so an entry "More" opens the chooser
                    // while "more" would be passed on as a country.
                    model.onCountrySelect(country.country)
                }
            },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@Composable
private fun countryChooserSheet(
    model: TvShowsViewModel,
    showFilterFlag: MutableState<Boolean>,
): @Composable ColumnScope.(dismiss: () -> Unit) -> Unit {
    // A chooser pick goes to onMoreCountrySelect, not onCountrySelect, then clears the flag and
    // calls dismiss, so the sheet closes.
    return { dismiss ->
        ChooseCountry(
            countryList = model.countryMapState,
            onClick = { country ->
                model.onMoreCountrySelect(country.country)
                showFilterFlag.value = false
                dismiss()
            }
        )
    }
}

/**
 * Opening the filter can report failures through onError.
 */
internal fun showFilter(model: TvShowsViewModel, onError: (String) -> Unit) = model.showFilter(onError)

/**
 * The done action sorts the media through the view model and reports failures through onError.
 */
internal fun runFilterAction(model: TvShowsViewModel, onError: (String) -> Unit) = model.sortMedia(onError)

/**
 * Like the helpers below, this sends only the param's value, not the whole MediaListFilterParam.
 */
internal fun sortSelect(model: TvShowsViewModel, sort: MediaListFilterParam) = model.onSortSelect(sort.param)

internal fun updateFilterParam(model: TvShowsViewModel, rating: MediaListFilterParam) = model.onRatingSelect(rating.param)

internal fun applyFilterParam(model: TvShowsViewModel, res: MediaListFilterParam) = model.onResolutionSelect(res.param)

internal fun selectFilterParam(model: TvShowsViewModel, year: MediaListFilterParam) = model.onYearSelect(year.param)

internal fun submitFilterParam(model: TvShowsViewModel, genre: MediaListFilterParam) = model.onGenreSelect(genre.param)
