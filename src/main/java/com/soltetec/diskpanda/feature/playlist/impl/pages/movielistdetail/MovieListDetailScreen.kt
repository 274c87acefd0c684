/*
 * Shows one movie list as a paged grid whose full-width header holds the cover, title,
 * description, collect toggle, item count and sort control. MovieListDetailScreen reads uiState
 * and one-shot effects from MovieListDetailViewModel and shows a spinner until the state exists.
 * It then passes the state's fields to MainContent, which puts TopContent in the grid header and
 * the caller's tile in each paged cell. Sort picks and the collect toggle go straight to the view
 * model. Delete first opens a confirmation dialog that the screen owns, and favorite mode hides
 * sort, description and delete.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail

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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.pxToDp
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailKind
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed

/**
 * Top-level screen: a null uiState means the first load, so only a spinner is shown. Once state
 * exists, the paged list, header fields and callbacks are wired into MainContent. The expanded
 * flag is passed on as showActions, so with expanded false the header offers only the back button.
 * The kind decides favorite mode, which turns off sort, description and delete for the whole page.
 */
@Composable
fun MovieListDetailScreen(
    seed: MovieListDetailSeed,
    kind: MovieListDetailKind,
    expanded: Boolean,
    iconSet: MovieListDetailIconSet,
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MovieListDetailViewModel,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onMediaItemClick: (MovieListDetailMediaItem) -> Unit,
    onDeleteSuccess: () -> Unit,
    onToast: (String) -> Unit,
    mediaItemContent: @Composable AnimatedVisibilityScope.(MovieListDetailMediaItem, () -> Unit) -> Unit,
    placeholderContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Screen-local flag, not view-model state, so the confirmation dialog's visibility survives
    // recomposition but not the screen leaving composition.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Only raises the flag; the dialog below is also gated on favorite mode, so this has no
    // visible effect for the favorite list.
    val onDeleteClick = { showDeleteDialog = true }
    // Lifecycle-aware collection stops reading the flow while the screen is below the started
    // state; null means the list has not been loaded yet.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Favorite mode is the single switch behind showSort, showDesc, showDelete and the
    // edit-versus-more button choice below.
    val isFavorite = kind == MovieListDetailKind.FavoriteCollect
    // Runs after every successful composition.
    SideEffect {
        // This fires on every recomposition, not once, so the view model's consume call is reached
        // many times and decides for itself whether a cover-picker result is pending.
        consumeCoverPickerResult(viewModel)
    }

    // One-shot effects go to the caller: a message becomes a toast and a finished delete triggers
    // onDeleteSuccess. The toast and delete-success handling is therefore left to the caller.
    ObserveAsEvents(viewModel.effects) { effectState ->
        when (effectState) {
            is MovieListDetailEffect.ShowMessage -> onToast(effectState.message)
            MovieListDetailEffect.DeleteSuccess -> onDeleteSuccess()
        }
    }

    // Publishes this destination's AnimatedVisibilityScope so nested composables can read it from
    // the composition local instead of taking a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        val sharedTransitionScope = LocalSharedTransitionScope.current
        // The loading overlay needs both the view model's loading flag and a non-null state, so it
        // never stacks on top of the first-load spinner.
        LoadingDialogContainer(viewModel.loading && uiState != null, viewModel::dismissLoading) {
            // Copied into a local val so the null check below smart-casts; the delegated uiState
            // property cannot be smart-cast.
            val state = uiState
            if (state == null) {
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingCircularProgressIndicator()
                }
            } else {
                // The paging flow is collected here, inside the non-null branch, so
                // LazyPagingItems exists only after the list state has arrived.
                val items = state.list.collectAsLazyPagingItems()
                MainContent(
                    animatedVisibilityScope = animatedVisibilityScope,
                    collect = state.collect,
                    showCollect = state.showCollect,
                    sortBy = state.sortBy,
                    reverse = state.reverse,
                    showActions = expanded,
                    showSort = !isFavorite,
                    showDesc = !isFavorite,
                    showDelete = !isFavorite,
                    isFavorite = isFavorite,
                    iconSet = iconSet,
                    name = state.name,
                    cover = state.cover,
                    desc = state.desc,
                    totalCount = state.totalCount,
                    items = items,
                    onBackClick = onBackClick,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    onSortChange = { viewModel.updateSort(it.second, it.first) },
                    onCollectClick = viewModel::toggleCollect,
                    onMediaItemClick = onMediaItemClick,
                    mediaItemContent = mediaItemContent,
                    placeholderContent = placeholderContent,
                    modifier = modifier,
                )
            }
        }
    }

    // Favorite mode never shows the dialog even if the flag was set.
    if (showDeleteDialog && !isFavorite) {
        MessageHintDialog(
            "Are you sure you want to delete this MovieList?",
            "Delete MovieList",
            { showDeleteDialog = false },
        ) {
            // Confirming delegates to the view model; success comes back through the DeleteSuccess
            // effect above, not from this call.
            deleteMovieList(viewModel)
        }
    }
}

/**
 * Header block: the cover image with a fade into the background, overlay buttons below the status
 * bar, and the title pinned to the image's bottom-left. Below that come the description, collect
 * toggle, divider, count and sort row. The more menu and sort popup visibility live here as local
 * state, so they close whenever the header leaves composition.
 */
@Composable
private fun TopContent(
    collect: Boolean,
    showCollect: Boolean,
    sortBy: String,
    reverse: Boolean,
    showActions: Boolean,
    showSort: Boolean,
    showDesc: Boolean,
    showDelete: Boolean,
    isFavorite: Boolean,
    iconSet: MovieListDetailIconSet,
    name: String,
    cover: String,
    desc: String,
    totalCount: Int,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSortChange: (Pair<String, String>) -> Unit,
    onCollectClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var showMore by remember { mutableStateOf(false) }
    var showSortPopup by remember { mutableStateOf(false) }
    val sharedTransitionScope = LocalSharedTransitionScope.current
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The cover's height is its width divided by 1.72, e.g. about 209dp on a 360dp-wide
            // screen.
            RemoteImage(cover, Modifier.fillMaxWidth().aspectRatio(1.72f))
            // Half the cover's height (ratio 3.4 versus 1.72), aligned to the bottom, fading from
            // transparent to the page background so the title stays readable over the picture.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.4f)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                        )
                    )
                    .align(Alignment.BottomStart)
            )
            val density = LocalDensity.current
            // Keeps the action buttons below the status bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 10.dp,
                        top = pxToDp(WindowInsets.statusBars.getTop(density)),
                        end = 10.dp,
                    )
            ) {
                // Back button drawn on a 30%-black backdrop so the icon shows on light covers;
                // debounced so rapid taps fire onBackClick once.
                Box(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.3f))
                        .padding(8.dp)
                        .align(Alignment.CenterStart)
                        .debouncedClickable { onBackClick() }
                ) {
                    ImmutableImage(iconSet.backIcon, Modifier.size(16.dp))
                }
                if (showActions) {
                    // Favorite mode shows edit directly; other lists get a more button that opens
                    // a menu of edit and, when allowed, delete.
                    if (isFavorite) {
                        Box(
                            modifier = Modifier
                                .background(Color.Black.copy(alpha = 0.3f))
                                .padding(8.dp)
                                .align(Alignment.CenterEnd)
                                .debouncedClickable(onClick = onEditClick)
                        ) {
                            ImmutableImage(iconSet.editIcon, Modifier.size(16.dp))
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .background(Color.Black.copy(alpha = 0.3f))
                                .padding(8.dp)
                                .align(Alignment.CenterEnd)
                                .clickable { showMore = true }
                        ) {
                            ImmutableImage(iconSet.moreIcon, Modifier.size(16.dp))
                            // The popup sits inside the button's Box so it anchors to the more
                            // icon; its visibility is the local showMore flag.
                            MorePopContent(
                                expanded = showMore,
                                onDismiss = { showMore = false },
                                onEditClick = onEditClick,
                                onDeleteClick = onDeleteClick,
                                showDelete = showDelete,
                                title = "Edit",
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .align(Alignment.BottomStart)
            ) {
                // The favorite list shows a fixed localized title instead of the stored name.
                val sourceText = if (isFavorite) stringResource(R.string.my_favorite) else name
                Text(
                    text = sourceText,
                    modifier = Modifier,
                    color = FebTheme.colors.primaryText,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            Spacer(Modifier.height(16.dp))
            if (showDesc) {
                LabelText(desc, Modifier.fillMaxWidth())
                Spacer(Modifier.height(16.dp))
            }
            // The icon reflects the current collect value; the tap only calls back, and the new
            // icon appears when the view model publishes updated state.
            if (showCollect) {
                ImmutableImage(
                    if (collect) iconSet.collectedIcon else iconSet.collectIcon,
                    Modifier
                        .size(24.dp)
                        .clickable(onClick = onCollectClick),
                )
                Spacer(Modifier.height(16.dp))
            }
            LineLight(Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
            ) {
                // Text is the number followed by the plural noun for that number, e.g. totalCount
                // 1 picks the "one" form and 5 the "other" form in English.
                BodyText(
                    "$totalCount " + LocalContext.current.resources
                        .getQuantityString(R.plurals.numberOfVideos, totalCount),
                    Modifier.align(Alignment.CenterStart),
                )
                Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                    if (showSort) {
                        // The sort icon switches on reverse alone, not on sortBy.
                        val sortIcon = if (reverse) iconSet.sortDefaultIcon else iconSet.sortTimeIcon
                        ImmutableImage(
                            sortIcon,
                            Modifier
                                .size(20.dp)
                                .clickable { showSortPopup = true },
                        )
                        // Choosing an entry reports it and closes the popup; dismissing only
                        // closes it.
                        SortPopContent(
                            sortBy = sortBy,
                            reverse = reverse,
                            expanded = showSortPopup,
                            onDismiss = { showSortPopup = false },
                            onSelect = {
                                onSortChange(it)
                                showSortPopup = false
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the page as one lazy grid so the header scrolls away with the items. The header row
 * spans all columns and the paged items fill the cells below.
 */
@Composable
private fun MainContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    collect: Boolean,
    showCollect: Boolean,
    sortBy: String,
    reverse: Boolean,
    showActions: Boolean,
    showSort: Boolean,
    showDesc: Boolean,
    showDelete: Boolean,
    isFavorite: Boolean,
    iconSet: MovieListDetailIconSet,
    name: String,
    cover: String,
    desc: String,
    totalCount: Int,
    items: LazyPagingItems<MovieListDetailMediaItem>,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSortChange: (Pair<String, String>) -> Unit,
    onCollectClick: () -> Unit,
    onMediaItemClick: (MovieListDetailMediaItem) -> Unit,
    mediaItemContent: @Composable AnimatedVisibilityScope.(MovieListDetailMediaItem, () -> Unit) -> Unit,
    placeholderContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adaptive cells fit as many columns of at least 103dp as width allows. On a 360dp screen,
    // 336dp remains after the 12dp side padding. (336 + 8) / (103 + 8) floors to 3 columns of
    // about 106.7dp each once the two 8dp gaps are taken out.
    PagingLazyVerticalGrid(
        items,
        GridCells.Adaptive(103.dp),
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        key = { it.imdbId },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 20.dp),
        header = {
            // The header takes the full width of the grid.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The header cancels the grid's 12dp side padding so the cover spans edge to edge;
                // TopContent re-adds 12dp inside for its text rows.
                TopContent(
                    collect = collect,
                    showCollect = showCollect,
                    sortBy = sortBy,
                    reverse = reverse,
                    showActions = showActions,
                    showSort = showSort,
                    showDesc = showDesc,
                    showDelete = showDelete,
                    isFavorite = isFavorite,
                    iconSet = iconSet,
                    name = name,
                    cover = cover,
                    desc = desc,
                    totalCount = totalCount,
                    onBackClick = onBackClick,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    onSortChange = onSortChange,
                    onCollectClick = onCollectClick,
                    modifier = Modifier.ignoreHorizontalParentPadding(12.dp),
                )
            }
        },
        placeholderItemContent = placeholderContent,
    ) { item ->
        animatedVisibilityScope.mediaItemContent(item) { onMediaItemClick(item) }
    }
}


/**
 * Menu for the more button: index 0 is always the edit entry and index 1 exists only when delete
 * is allowed, so taps and colors key on position.
 */
@Composable
private fun MorePopContent(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    showDelete: Boolean,
    title: String,
) {
    // Rebuilt only when the title or the delete permission changes, not on every recomposition.
    val data = remember(title, showDelete) {
        if (!showDelete) listOf(title) else {
            listOf(title, "Delete")
        }
    }
    PopupActions(
        items = data,
        expanded = expanded,
        onDismissRequest = onDismiss,
        itemColor = { index, _ ->
            if (showDelete && index == 1) {
                MaterialTheme.colorScheme.error
            } else {
                FebTheme.colors.primaryText
            }
        },
    ) { index, _ ->
        when (index) {
            0 -> onEditClick()
            // The showDelete check matters because index 1 exists only in the two-item list.
            1 -> if (showDelete) onDeleteClick()
        }
    }
}


/**
 * Five fixed sort choices. Position is the contract: the highlight test and the emitted Pair for
 * each index must stay aligned with the string order in resIds.
 */
@Composable
private fun SortPopContent(
    sortBy: String,
    reverse: Boolean,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onSelect: (Pair<String, String>) -> Unit,
) {
    // Remembered with no keys because the resource ids never change; the strings themselves are
    // resolved below on each recomposition, so a configuration change updates the text.
    val resIds = remember {
        listOf(
            R.string.default_text,
            R.string.name_a_z2,
            R.string.name_z_a2,
            R.string.latest_release,
            R.string.earliest_release
        )
    }
    val data = resIds.map { stringResource(it) }
    PopupActions(
        items = data,
        expanded = expanded,
        onDismissRequest = onDismiss,
        itemColor = { index, _ ->
            when (index) {
                // An entry is highlighted when sortBy and reverse match it; blank sortBy counts as
                // the default choice. Entries whose click sends "desc" are checked with reverse
                // true, and those sending "asc" with reverse false.
                0 -> if (sortBy.isBlank() && reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
                1 -> if (sortBy == "title" && reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
                2 -> if (sortBy == "title" && !reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
                3 -> if (sortBy == "released" && reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
                4 -> if (sortBy == "released" && !reverse) {
                    MaterialTheme.colorScheme.primary
                } else {
                    FebTheme.colors.primaryText
                }
                else -> FebTheme.colors.primaryText
            }
        },
    ) { index, _ ->
        when (index) {
            // Each pick emits Pair(direction, field); the default choice sends an empty field with
            // "desc".
            0 -> onSelect(Pair("desc", ""))
            1 -> onSelect(Pair("desc", "title"))
            2 -> onSelect(Pair("asc", "title"))
            3 -> onSelect(Pair("desc", "released"))
            4 -> onSelect(Pair("asc", "released"))
        }
    }
}

/**
 * Forwarder used by the screen's SideEffect, called on every recomposition.
 */
internal fun consumeCoverPickerResult(viewModel: MovieListDetailViewModel) = viewModel.consumeCoverPickerResult()

/**
 * Forwarder run when the delete dialog is confirmed; the result comes back through the
 * DeleteSuccess effect.
 */
internal fun deleteMovieList(viewModel: MovieListDetailViewModel) = viewModel.deleteList()
