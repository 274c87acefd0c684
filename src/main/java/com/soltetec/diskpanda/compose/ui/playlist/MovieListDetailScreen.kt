/*
 * Renders the detail page of a movie list: a header with cover, title, description, collect star,
 * video count and sort control, followed by a paged grid of the list's videos.
 * MovieListDetailScreen sets up the Hilt view model, navigation, the loading dialog and the delete
 * confirmation. MovieListDetailLoadedContent unpacks a Success state into plain values and
 * callbacks for MainContent. MainContent lays out the grid with TopContent as a full-width header,
 * and TopContent hosts two popup menus: MorePopContent for edit and delete, and SortPopContent for
 * ordering. User choices travel back up as lambdas and reach the view model as
 * MovieListDetailAction values, whose new state then redraws the page.
 */
@file:JvmName("MovieListDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R as AndroidR
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.base.mvi.StateEffectScaffold
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.pxToDp
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.helper.UserDataHelper

@Composable
fun MovieListDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    editResultRecipient: ResultRecipient<CreateMovieListScreenDestination, Boolean>,
    movieList: MovieList
) {
    // hiltViewModel scopes the view model to this destination's back stack entry, so it survives
    // recomposition and configuration changes while the screen is on the stack.
    val viewModel: MovieListDetailViewModel = hiltViewModel()
    // Remembered once, but viewModel.movieList is read at click time, so the edit screen gets the
    // view model's copy when it holds one and falls back to the navigation argument when it is
    // null.
    val onEdit = remember {
        { navigator.navigate(CreateMovieListScreenDestination(viewModel.movieList ?: movieList)) }
    }
    // Controls only the delete confirmation dialog below; the popup menu's Delete entry sets it to
    // true through onDelete.
    val showDelete = remember { mutableStateOf(false) }
    val onDelete = remember { { showDelete.value = true } }
    // Only a true result from the edit screen triggers a reload through GetDetail; a false result
    // leaves the current state untouched.
    editResultRecipient.onResult {
        if (it) {
            viewModel.sendAction(MovieListDetailAction.GetDetail)
        }
    }

    // Descendants that read LocalNavAnimatedVisibilityScope receive this destination's animated
    // visibility scope instead of an outer one.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        val sharedTransitionScope = LocalSharedTransitionScope.current
        // The loading dialog is bound directly to the view model's loading flag, and dismissing it
        // writes false back to that flag.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismiss = { viewModel.loading = false }
        ) {
            // Only the DeleteSuccess effect is handled here, by popping this screen; any other
            // effect is ignored.
            StateEffectScaffold(
                viewModel,
                onEffect = { _, effect ->
                    if (effect is MovieListDetailEffect.DeleteSuccess) {
                        navigator.popBackStack()
                    }
                }
            ) { scaffoldViewModel, state ->
                MovieListDetailLoadedContent(movieList, navigator, onEdit, onDelete, viewModel, scaffoldViewModel, state)
            }
        }
    }

    // onConfirm only sends Delete with the navigation argument's id and does not reset showDelete;
    // the screen goes away when the view model emits DeleteSuccess.
    if (showDelete.value) {
        MessageHintDialog(
            message = "Are you sure you want to delete this MovieList?",
            primary = "Delete MovieList",
            onDismiss = {
                showDelete.value = false
            },
            onConfirm = { viewModel.sendAction(MovieListDetailAction.Delete(movieList.id)) }
        )
    }
}

@Composable
private fun MovieListDetailLoadedContent(
    movieList: MovieList,
    navigator: DestinationsNavigator,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    viewModel: MovieListDetailViewModel,
    @Suppress("UNUSED_PARAMETER")
    mainViewModel: MovieListDetailViewModel,
    state: MovieListDetailState
) {
    // Only the Success state draws anything; for any other state the scaffold content stays empty
    // here.
    when (state) {
        is MovieListDetailState.Success -> {
            // Turns the paging flow from the state into LazyPagingItems that the grid reads and
            // that load further pages as the grid scrolls.
            val list = state.list.collectAsLazyPagingItems()
            val collect = state.collect
            val showCollect = state.showCollect
            val sortBy = state.sortBy
            val reverse = state.reverse
            // Ownership is decided from the navigation argument's uid, not from the loaded state;
            // only a match shows the edit and delete menu.
            val creator = UserDataHelper.instance.oriUid == movieList.uid
            val listId = movieList.id
            // Name, cover and description come from the state, so they follow a reload after
            // editing, while the id and uid above stay fixed to the argument.
            val listName = state.name
            val listCover = state.cover
            val desc = state.desc
            val totalCount = state.totalCount
            // The sort lambda passed below swaps the pair's halves: Name A-Z emits ("desc",
            // "title"), which is sent as UpdateSort("title", "desc").
            MainContent(
                collect = collect,
                showCollect = showCollect,
                sortBy = sortBy,
                reverse = reverse,
                creator = creator,
                listId = listId,
                listName = listName,
                listCover = listCover,
                desc = desc,
                totalCount = totalCount,
                list = list,
                onBack = { navigator.popBackStack() },
                onMovieClick = { info ->
                    if (info.type == 1) {
                        // A type of 1 opens movie detail and any other type opens TV show detail;
                        // both get empty strings for a null imdb_id or poster and the source tag
                        // "movie_list".
                        navigator.navigate(
                            MovieDetailScreenDestination(
                                info.imdb_id.orEmpty(),
                                info.poster.orEmpty(),
                                "movie_list"
                            )
                        )
                    } else {
                        navigator.navigate(
                            TvShowDetailScreenDestination(
                                info.imdb_id.orEmpty(),
                                info.poster.orEmpty(),
                                "movie_list"
                            )
                        )
                    }
                },
                onEdit = onEdit,
                onDelete = onDelete,
                // The pair is (order, field)
                onSortClick = { (sortMode, sortDir) -> viewModel.sendAction(MovieListDetailAction.UpdateSort(sortDir, sortMode)) },
                onCollect = { viewModel.sendAction(MovieListDetailAction.ToggleCollect) },
                modifier = Modifier
            )
        }
    }
}

@Composable
private fun MainContent(
    collect: Boolean,
    showCollect: Boolean,
    sortBy: String,
    reverse: Boolean,
    creator: Boolean,
    listId: String,
    listName: String,
    listCover: String,
    desc: String,
    totalCount: Int,
    list: LazyPagingItems<IMDBInfo>,
    onBack: () -> Unit,
    onMovieClick: (IMDBInfo) -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSortClick: (Pair<String, String>) -> Unit,
    onCollect: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Adaptive columns fit as many cells of at least 103dp as the width allows; on a 360dp screen,
    // 336dp remain after padding, and (336 + 8) / (103 + 8) gives 3 columns.
    PagingLazyVerticalGrid(
        list,
        columns = GridCells.Adaptive(103.dp),
        modifier = modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(
            start = 12.dp,
            end = 12.dp,
            bottom = 20.dp
        ),
        header = {
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                // The header spans every column, and the 12.dp given to
                // ignoreHorizontalParentPadding equals the grid's start and end content padding.
                TopContent(
                    collect = collect,
                    showCollect = showCollect,
                    sortBy = sortBy,
                    reverse = reverse,
                    creator = creator,
                    listId = listId,
                    listName = listName,
                    listCover = listCover,
                    desc = desc,
                    totalCount = totalCount,
                    onBack = onBack,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    onSortClick = onSortClick,
                    onCollect = onCollect,
                    modifier = Modifier.ignoreHorizontalParentPadding(12.dp)
                )
            }
        },
        emptyContent = {}
    ) { item ->
        MediaVideo(
            item.imdb_id.orEmpty(),
            item.poster.orEmpty(),
            item.durationFormat.orEmpty(),
            item.quality.orEmpty(),
            false,
            "",
            item.rating.toString(),
            item.type,
            "movie_list",
            Modifier.fillMaxWidth().clickable { onMovieClick(item) }
        )
    }
}

/**
 * Draws the list header: the cover with a bottom fade, a status-bar-aware row with back and more
 * buttons, the title over the cover, then description, collect star, divider, video count and sort
 * button. It keeps its own flags for the two popups and reports every choice through the callbacks
 * it receives.
 */
@Composable
private fun TopContent(
    collect: Boolean,
    showCollect: Boolean,
    sortBy: String,
    reverse: Boolean,
    creator: Boolean,
    @Suppress("UNUSED_PARAMETER")
    listId: String,
    listName: String,
    listCover: String,
    desc: String,
    totalCount: Int,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSortClick: (Pair<String, String>) -> Unit,
    onCollect: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both popup flags are remembered inside a lazy grid item, so they return to false if the
    // header leaves composition while scrolling.
    val showMoreActionDialog = remember { mutableStateOf(false) }
    val showSortDialog = remember { mutableStateOf(false) }
    val sharedTransitionScope = LocalSharedTransitionScope.current

    Column(modifier = modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth()) {
            // The cover height is width / 1.72; the fade spacer below is width / 3.4, about half
            // of it, so at 360dp wide the cover is about 209dp and the fade covers its bottom
            // 106dp.
            RemoteImage(
                listCover,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.72f)
            )
            // Fades the bottom of the cover into the background
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.4f)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                colorResource(R.color.transparent),
                                MaterialTheme.colorScheme.background
                            )
                        )
                    )
                    .align(Alignment.BottomStart)
            )
            // The status bar inset is read in pixels with the current density and converted to dp
            // so the buttons sit just below the status bar.
            val density = LocalDensity.current
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 10.dp,
                        top = pxToDp(WindowInsets.statusBars.getTop(density)),
                        end = 10.dp
                    )
            ) {
                // The back button uses debouncedClickable, while the more button and the other
                // taps in this header use plain clickable.
                Box(
                    Modifier
                        .background(Color.Black.copy(alpha = 0.3f))
                        .padding(8.dp)
                        .align(Alignment.CenterStart)
                        .debouncedClickable { onBack() }
                ) {
                    ImmutableImage(R.mipmap.ic_light_back, Modifier.size(16.dp))
                }
                // Only the list's creator sees the more button, so non-creators cannot reach edit
                // or delete from this header.
                if (creator) {
                    Box(
                        Modifier
                            .background(Color.Black.copy(alpha = 0.3f))
                            .padding(8.dp)
                            .align(Alignment.CenterEnd)
                            .clickable { showMoreActionDialog.value = true }
                    ) {
                        ImmutableImage(R.mipmap.ic_light_more, Modifier.size(16.dp))
                        // The popup is composed inside the more button's Box and is shown whenever
                        // showMoreActionDialog is true.
                        MorePopContent(
                            showMoreActionDialog.value,
                            onDismiss = { showMoreActionDialog.value = false },
                            onEdit = onEdit,
                            onDelete = onDelete
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // The title is aligned to the bottom-start of the cover Box, so it is drawn over the
            // faded part of the cover.
            Box(
                Modifier
                    .padding(horizontal = 12.dp)
                    .align(Alignment.BottomStart)
            ) {
                Text(
                    listName,
                    Modifier,
                    color = FebTheme.colors.primaryText,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            Spacer(Modifier.height(16.dp))
            LabelText(desc, Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            // The star appears only when the state allows collecting; its icon follows collect,
            // and a tap sends ToggleCollect, so the icon changes only when new state arrives.
            if (showCollect) {
                ImmutableImage(
                    if (collect) R.mipmap.ic_collected_star else R.mipmap.ic_collect_star,
                    Modifier
                        .size(24.dp)
                        .clickable(onClick = onCollect)
                )
                Spacer(Modifier.height(16.dp))
            }
            LineLight(Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
            ) {
                // The count is printed and then followed by the plural form chosen for that same
                // number, so 1 gives "1 " plus the singular form and 12 gives "12 " plus the
                // plural form.
                BodyText(
                    "$totalCount " + LocalContext.current.resources
                        .getQuantityString(AndroidR.plurals.numberOfVideos, totalCount),
                    Modifier.align(Alignment.CenterStart)
                )
                Column(Modifier.align(Alignment.CenterEnd)) {
                    // The sort icon depends only on reverse, not on sortBy, so both Name A-Z and
                    // Latest release show the same icon.
                    ImmutableImage(
                        if (reverse) R.mipmap.ic_review_sort_default else R.mipmap.ic_review_sort_time,
                        Modifier
                            .size(20.dp)
                            .clickable { showSortDialog.value = true }
                    )
                    // After forwarding a choice, the popup is closed here, so callers do not have
                    // to reset showSortDialog.
                    SortPopContent(
                        sortBy = sortBy,
                        reverse = reverse,
                        showPopup = showSortDialog.value,
                        onDismiss = { showSortDialog.value = false },
                        onSortClick = {
                            onSortClick(it)
                            showSortDialog.value = false
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun MorePopContent(showPopup: Boolean, onDismiss: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Labels are fixed English strings, and their order is the contract for the index handler
    // below: 0 is Edit, 1 is Delete.
    val actions = remember { listOf("Edit", "Delete") }
    PopupActions(actions, showPopup, onDismiss, itemColor = { _, _ -> FebTheme.colors.primaryText }) { index, _ ->
        when (index) {
            0 -> onEdit()
            1 -> onDelete()
        }
    }
}

@Composable
private fun SortPopContent(
    sortBy: String,
    reverse: Boolean,
    showPopup: Boolean,
    onDismiss: () -> Unit,
    onSortClick: (pair: Pair<String, String>) -> Unit
) {
    // The order of these ids sets the index that both the highlight colors and the click handler
    // below rely on; reordering one list without the others would mismatch labels and sort values.
    val actionIds = remember {
        listOf(
            AndroidR.string.default_text,
            AndroidR.string.name_a_z2,
            AndroidR.string.name_z_a2,
            AndroidR.string.latest_release,
            AndroidR.string.earliest_release
        )
    }
    // The ids are remembered, but the strings are resolved on every composition, so a locale
    // change updates the labels.
    val actions = actionIds.map { stringResource(id = it) }
    // An entry is highlighted when sortBy and reverse match the values its click would produce;
    // for example sortBy "released" with reverse true highlights Latest release, and a sortBy
    // value outside "", "title" and "released" highlights nothing.
    PopupActions(actions, showPopup, onDismiss, itemColor = { index, _ ->
        when (index) {
            0 -> {
                if (sortBy.isBlank() && reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
            }
            1 -> {
                if (sortBy == "title" && reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
            }
            2 -> {
                if (sortBy == "title" && !reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
            }
            3 -> {
                if (sortBy == "released" && reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
            }
            4 -> {
                if (sortBy == "released" && !reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
            }
            else -> {
                FebTheme.colors.primaryText
            }
        }
    }) { index, _ ->
        // Each pair is (order, field)
        when (index) {
            // Default sends an empty field, which the highlight above recognizes through
            // sortBy.isBlank(); each "desc" choice lines up with the reverse-true highlight case
            // and each "asc" choice with reverse false.
            0 -> {
                onSortClick("desc" to "")
            }//Default
            1 -> {
                onSortClick("desc" to "title")
            }//Name A-Z
            2 -> {
                onSortClick("asc" to "title")
            }//Name Z-A
            3 -> {
                onSortClick("desc" to "released")
            }//Latest release
            4 -> {
                onSortClick("asc" to "released")
            }//Earliest release
        }
    }
}
