/*
 * Shows one media list as a paged poster grid, with a filter bottom sheet and a drag-to-reorder
 * edit mode. MediaListScreen builds a MediaListViewModel through Hilt's assisted factory and
 * passes it to MediaListScreenContent. That composable collects the paging flow, filter state,
 * edit flag and a plain snapshot list, then hands them down through MediaListContent to MediaList.
 * In normal mode the grid reads the paging items; a long press asks the view model to start
 * editing, and the grid is then built from the snapshot list, with each move reported as an index
 * pair. FilterContent draws the filter sheet from FilterMediaData and sends every chip click back
 * to the view model; the "More" country entry opens a separate picker sheet.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LazyVerticalGridWithHeight
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.FilterTitle
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.common.composables.TextSelectFlowRow
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.IMDBInfo
import sh.calvin.reorderable.rememberReorderableLazyGridState

@Composable
fun MediaListScreenContent(
    viewModel: MediaListViewModel,
    showTitleBar: Boolean,
    backClick:()->Unit,
    navigator: DestinationsNavigator,
    inTabMode: Boolean = true

) {
    // The paging flow is collected once, so the same LazyPagingItems drives the normal grid and
    // also supplies the snapshot pushed into the view model below.
    val mediaList = viewModel.mediaList.collectAsLazyPagingItems()
    val context  = LocalContext.current
    val filterMediaState = viewModel.filterMediaUiState.collectAsStateWithLifecycle()
    val countryWindow = remember { mutableStateOf(false) }
    val list = mediaList.itemSnapshotList
    // The effect is keyed on itemSnapshotList, so it runs again whenever paging loads or refreshes
    // items. The view model's copy, which edit mode draws from, then follows what is loaded. The
    // .items call passes only loaded entries and drops null placeholders.
    LaunchedEffect(list){
        val data = mediaList.itemSnapshotList.items
        viewModel.updateList(data)
    }
    val localMediaListChanged = viewModel.listChanged.collectAsStateWithLifecycle()
    // listChanged works as a change counter. Any new positive value forces a paging refresh, while
    // the starting value of zero is skipped, so the first composition does not trigger an extra
    // reload.
    LaunchedEffect(key1 = localMediaListChanged.value){
        if(localMediaListChanged.value>0){
            mediaList.refresh()
        }
    }
    val edit = viewModel.edit.collectAsStateWithLifecycle()
    val emptyDataList = viewModel.list.collectAsStateWithLifecycle()
    // Dismissing the loading dialog only clears the view model's loading flag. All of the list and
    // sheet content below is drawn inside this container.
    LoadingDialogContainer(loading = viewModel.loading, onDismiss = {viewModel.loading = false}, modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)) {

        val isEdit = edit.value
        // Item widths, the duration label, the ratings heading and whether the resolution section
        // appears all depend on this flag. It is true only when fid equals "-8".
        val isMovie = viewModel.fid == "-8"
        MediaListContent(isEdit,isMovie, title = viewModel.title, lazyPagingItems = mediaList, list = emptyDataList.value, showTitleBar = showTitleBar, filterMediaUiState = filterMediaState.value, itemClick = {
            if(it.type ==1){
                navigator.navigate(MovieDetailScreenDestination(it.imdb_id?:"",it.poster?:"", "list"))
            }else{
                navigator.navigate(TvShowDetailScreenDestination(it.imdb_id?:"",it.poster?:"", "list"))
            }
        }, backClick = backClick, filterClick = {
            viewModel.showFilter()
        }, doneClick = {
            viewModel.sortMedia()
        }, onLongClick = {
            viewModel.startEdit()
        }, onItemMove = { s, t->
            viewModel.updateSort(s,t)
        }, inTabMode)


        // The filter sheet stays on screen while showFilter is set in the UI state. Dismissing it
        // calls hideFilter, and the sheet goes away once that state changes.
        if(filterMediaState.value.showFilter){
            BottomSheet2(onDismissRequest = { viewModel.hideFilter() }){
                FilterContent(
                    isMovie,
                    filterMediaState.value.filterMediaData,
                    onSortSelect = {
                        viewModel.onSortSelect(it.param)
                    },
                    onRatingSelect = {
                        viewModel.onRatingSelect(it.param)
                    },
                    onResolutionSelect = {
                        viewModel.onResolutionSelect(it.param)
                    },
                    onYearSelect = {
                        viewModel.onYearSelect(it.param)
                    },
                    onGenreSelect = {
                        viewModel.onGenreSelect(it.param)
                    },
                    onCountrySelect = {
                        if(it.text.contains("More")){
                            // Any country chip whose text contains "More" opens the full country
                            // picker instead of selecting something. Every other chip selects its
                            // own country directly through onCountrySelect.
                            countryWindow.value = true
                        } else {
                            viewModel.onCountrySelect(it.country)
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }

        if(countryWindow.value){
            // BottomSheet and this if-check share the countryWindow state. On selection the picker
            // uses onMoreCountrySelect, not onCountrySelect, then clears the flag and calls
            // dismiss so the sheet closes.
            BottomSheet(showBottomSheet = countryWindow) { dismiss ->
                ChooseCountry(
                    map = viewModel.countryMapState,
                    onSelect = {
                        viewModel.onMoreCountrySelect(it.country)
                        countryWindow.value = false
                        dismiss()
                    }
                )
            }
        }
    }
}

/**
 * Lists countries grouped by map key. Each key becomes a sticky header followed by that key's
 * entries, in the map's iteration order. An empty map produces an empty column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChooseCountry(
    map: Map<String, List<FilterCountryParam>>,
    onSelect: (FilterCountryParam) -> Unit
) {
    LazyColumn(modifier = Modifier
        .fillMaxSize()) {
        map.forEach { (letter, v) ->
            stickyHeader {
                Text(
                    text = letter,
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FebTheme.colors.container)
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            items(v) {
                ChooseCountryItem(text = it.text, icon = it.icon) {
                    onSelect(it)
                }
            }
        }
    }
}

/**
 * Always draws an unselected CountryItem, so picker rows never show the selection highlight.
 */
@Composable
internal fun ChooseCountryItem(text:String,icon:String, click:()->Unit){
    CountryItem(text, icon, false, click)
}

/**
 * Draws a rounded pill with an optional flag image and a label. When select is true the background
 * is the primary color at 0.1 alpha and the text is primary. Otherwise the background is
 * transparent and the text uses onContainer.
 */
@Composable
private fun CountryItem(text:String,icon:String, select:Boolean, click:()->Unit){
    val bgColor = if(select) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else Color.Transparent
    val textColor = if(select) MaterialTheme.colorScheme.primary else FebTheme.colors.onContainer
    // clickable comes before background and padding in the modifier chain, so the ripple and the
    // touch area cover the whole padded pill.
    Row(modifier = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple()
    ) {
        click()
    }.background(bgColor, RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
        ) {

        // A blank icon skips both the image and the spacer, so the label starts at the pill's edge
        // instead of after an empty gap.
        if(icon.isNotBlank()){
            RemoteImage(model = icon, modifier = Modifier.size(18.dp, 13.dp))
            Spacer(modifier = Modifier.padding(4.dp))
        }

        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
        )
    }
}

/**
 * Lays out country pills and wraps them onto new lines as space runs out. Each pill shows its own
 * select flag, so several can appear highlighted at once if the data marks them.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CountrySelectFlowRow(list: List<FilterCountryParam>, onItemClick:(FilterCountryParam)->Unit){
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
    ) {
       list.forEach {
           CountryItem(text = it.text, icon = it.icon, select = it.select) {
             onItemClick(it)
           }
       }
    }
}

/**
 * Picks one of two grids. In edit mode it shows a non-paged, reorderable grid over
 * emptyPagingList; otherwise it shows PagingLazyVerticalGrid over the paged items. Both use
 * adaptive 120dp columns, 8dp spacing and 12dp content padding, so the layout stays the same when
 * edit mode toggles.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MediaList(
    isMovie: Boolean,
    isEdit: Boolean,
    pagingList: LazyPagingItems<IMDBInfo>,
    emptyPagingList: List<IMDBInfo>,
    onItemClick:(IMDBInfo)->Unit,
    onLongClick: () -> Unit,
    onItemMove: (Int,Int)-> Unit,
    modifier: Modifier = Modifier
){
    if(isEdit){
        var lazyGridState = rememberLazyGridState()
        // The reorder callback passes the from and to indices of grid items. This grid holds only
        // emptyPagingList entries, so those indices are positions in that list; moving the third
        // poster to the front reports (2, 0).
        val reorderableLazyGridState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
            onItemMove(from.index,to.index)
        }
        LazyVerticalGridWithHeight(
            columns = GridCells.Adaptive(120.dp),
            modifier = modifier,
            state = lazyGridState,
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // MediaListItemContent returns a function, which is called right away with this item
            // scope and the current index to draw each cell.
            items(emptyPagingList.size, itemContent = {
                MediaListItemContent(
                    emptyPagingList,
                    reorderableLazyGridState,
                    isMovie,
                    onItemClick
                )(this, it)
            })

        }

    }else{
        com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid(
            items = pagingList,
            columns = GridCells.Adaptive(120.dp),
            modifier = modifier,
            loadingContent = {
                HomeMediaFileItemHolder(
                    Modifier.width(if (isMovie) 103.dp else 154.dp)
                )
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(12.dp),
        ){ info ->
            val finalName = info.imdb_id ?: ""
            val encodeUrl = info.poster ?: ""
            // Only movies show a formatted duration, and a missing duration becomes empty text. TV
            // items always get an empty duration.
            val duration = if(isMovie) info.durationFormat ?: "" else ""
            val rating = info.rating.toString()
            HomeMediaFileItem(
                finalName,
                encodeUrl,
                duration,
                "",
                false,
                "",
                rating,
                0,
                0,
                info.type,
                "list",
                modifier = Modifier
                    .width(if (isMovie) 103.dp else 154.dp)
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = {
                            onItemClick(info)
                        }
                    ),
            )
        }
    }
}

/**
 * Builds the filter sheet as stacked sections, each made of a title, a chip row and a divider.
 * Every chip passes its own FilterParam to the matching callback. The country section instead uses
 * CountrySelectFlowRow with FilterCountryParam, so its flags and the "More" entry can be handled.
 */
@Composable
private fun FilterContent(
    isMovie: Boolean,
    data: FilterMediaData,
    onSortSelect: (FilterParam) -> Unit,
    onRatingSelect: (FilterParam) -> Unit,
    onResolutionSelect: (FilterParam) -> Unit,
    onYearSelect: (FilterParam) -> Unit,
    onGenreSelect: (FilterParam) -> Unit,
    onCountrySelect: (FilterCountryParam) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        item {
            FilterTitle(title = "SORT BY")
            TextSelectFlowRow(
                list = data.sortList,
                selected = { it.select },
                text = { it.name },
                onSelected = onSortSelect
            )
            LineLight()
        }

        item {
            FilterTitle(title = if (isMovie) "MOVIE RATINGS" else "TV SHOWS RATINGS")
            TextSelectFlowRow(
                list = data.ratingList,
                selected = { it.select },
                text = { it.name },
                onSelected = onRatingSelect
            )
            LineLight()
        }

        // The resolution section is added only for movies, so TV lists show sort, ratings, year,
        // genre and country.
        if(isMovie){
            item {
                FilterTitle(title = if (isMovie) "RESOLUTION" else "RESOLUTION")
                TextSelectFlowRow(
                    list = data.resolutionList,
                    selected = { it.select },
                    text = { it.name },
                    onSelected = onResolutionSelect
                )
                LineLight()
            }
        }

        item {
            FilterTitle(title = "YEAR")
            TextSelectFlowRow(
                list = data.yearList,
                selected = { it.select },
                text = { it.name },
                onSelected = onYearSelect
            )
            LineLight()
        }

        item {
            FilterTitle(title = "GENRE")
            TextSelectFlowRow(
                list = data.genreList,
                selected = { it.select },
                text = { it.name },
                onSelected = onGenreSelect
            )
            LineLight()
        }

        item {
            FilterTitle(title = "COUNTRY")
            CountrySelectFlowRow(
                list = data.countryList,
                onItemClick = onCountrySelect
            )
            LineLight()
        }
    }
}

/**
 * In tab mode the grid sits inside TabScaffold. Its title-bar action is a Done label while
 * editing, or otherwise a filter icon whose image shows whether a filter is active. Outside tab
 * mode only the bare grid is drawn, with no back, Done or filter controls.
 */
@Composable
fun MediaListContent(
    isEdit: Boolean,
    isMovie: Boolean,
    title: String,
    lazyPagingItems: LazyPagingItems<IMDBInfo>,
    list: List<IMDBInfo>,
    showTitleBar: Boolean,
    filterMediaUiState: FilterMediaUiState,
    itemClick:(IMDBInfo)->Unit,
    backClick:()->Unit,
    filterClick:()->Unit,
    doneClick:(List<IMDBInfo>)->Unit,
    onLongClick: () -> Unit,
    onItemMove: (Int,Int)-> Unit,
    inTabMode : Boolean = true,
){
    if(inTabMode){
        TabScaffold(
            withTitleBar = showTitleBar,
            title = title,
            onFirstAction = backClick,
            titleBarActions = {
                if(isEdit){
                    // Tapping Done passes the current snapshot list to doneClick.
                    BodyMainText(text = stringResource(id = com.android.resources.R.string.done), modifier = Modifier.clickable { doneClick(list) })
                }else{
                    ImmutableImage(
                        resId = if(filterMediaUiState.filtered) R.mipmap.ic_blue_filtered else R.mipmap.ic_blue_filter,
                        modifier = Modifier
                            .size(24.dp)
                            .debouncedClickable { filterClick() })
                }
            }
        ) {
            MediaList(
                isMovie = isMovie,
                isEdit = isEdit,
                pagingList = lazyPagingItems,
                emptyPagingList = list,
                onItemClick = itemClick,
                onLongClick = onLongClick,
                onItemMove = onItemMove
            )
        }
    }else{
        MediaList(
            isMovie = isMovie,
            isEdit = isEdit,
            pagingList = lazyPagingItems,
            emptyPagingList = list,
            onItemClick = itemClick,
            onLongClick = onLongClick,
            onItemMove = onItemMove
        )
    }

}

/**
 * Navigation entry point for the list. It provides the animated visibility scope to descendants
 * through LocalNavAnimatedVisibilityScope and builds the view model from fid and title through the
 * assisted factory. It then always shows the title bar, and back pops the navigator's back stack.
 */
@Composable
fun MediaListScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    fid: String,
    title: String,
    inTabMode : Boolean = true
) {
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ){
        val model = hiltViewModel<MediaListViewModel, MediaListViewModel.MediaListViewModelFactory>{
            it.create(HomeFileListNavArgs(fid, title))
        }
        MediaListScreenContent(model,true,{navigator.popBackStack()},navigator,inTabMode)
    }
}
