/*
 * Shows the music library as a paged list of audio files, with optional search and count header
 * rows, an alphabet side bar for jumping through the list, and an edit mode that adds selection
 * controls at the top and an action bar at the bottom. AllMusicScreen collects the view model's
 * paging flow and state flows. It passes them into AllMusicContent, together with callbacks wired
 * to view-model calls. AllMusicContent keeps only the list scroll state and a coroutine scope. The
 * side bar is an Android View hosted through AndroidView. Its letter picks are turned into list
 * positions by scanning the loaded paging snapshot, and the list is then scrolled through that
 * shared scroll state. Removal goes through a confirmation dialog, and the paging data is
 * refreshed once it completes.
 */
@file:JvmName("AllMusicScreenKt")

package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

import android.content.Context
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.gjiazhe.wavesidebar.WaveSideBar
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.DelegateRect
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.bottomNavHeight
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.touchDelegate
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes all data and callbacks from the caller. Each row shows the file name when the title is
 * blank. In edit mode the search and count header rows are dropped, and a bottom action bar slides
 * in.
 */
@Composable
fun AllMusicContent(
    uiState: AllMusicUiState,
    isSearch: Boolean,
    sortType: AllMusicSortType,
    searchKeyword: String,
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit,
    pagingData: LazyPagingItems<AllMusicFileItem>,
    selectedFids: Set<Long>,
    itemClick: (AllMusicFileItem) -> Unit,
    moreClick: (AllMusicFileItem) -> Unit,
    cancelEditClick: () -> Unit,
    toggleSelectAllClick: (List<AllMusicFileItem>) -> Unit,
    toggleItemSelectClick: (AllMusicFileItem, Int) -> Unit,
    removeClick: () -> Unit,
    addToMusicListClick: () -> Unit,
    matchInfoClick: () -> Unit,
    refreshClick: () -> Unit
) {
    // This scope lives as long as this composition, so the side bar's scroll coroutines are
    // cancelled when the content leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // Edit mode shows the selected count and the select-all state taken from
        // uiState.selectState.
        if (uiState.edit) {
            EditTop(
                uiState.selectState.selectNum,
                uiState.selectState.selectAll,
                cancelEditClick,
                {
                    // Only items in the current snapshot are passed, so select-all covers loaded
                    // pages, not items that have not been paged in yet.
                    toggleSelectAllClick(pagingData.itemSnapshotList.items)
                },
                modifier = Modifier.padding(vertical = 12.dp)
            )
        }

        // weight(1f) gives the list all height left between the edit header and the bottom action
        // bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The list and the side bar listener share this state, which lets a side bar pick
            // scroll the same list.
            val listState = rememberLazyListState()
            // Items are keyed by fid, and lazy list keys must be unique, so two loaded items with
            // the same fid would fail.
            PagingLazyColumn(
                items = pagingData,
                itemKey = { it.fid },
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                state = listState,
                headerContent = {
                    if (!uiState.edit) {
                        // The header rows fill list slots before the paged items: two outside edit
                        // mode when not searching, one while searching, none in edit mode. The
                        // side bar scroll offset depends on this count.
                        item {
                            SearchFileTextField(
                                searchKeyword,
                                onSearchQueryChanged,
                                onSearchTriggered,
                                Modifier.fillMaxWidth()
                            )
                        }
                        if (!isSearch) {
                            item {
                                CountAndSort(
                                    uiState.trackCount,
                                    uiState.artistCount,
                                    uiState.albumCount,
                                    refreshClick,
                                    Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }
                },
            ) { item ->
                AudioFileItem(
                    true,
                    selectedFids.contains(item.fid),
                    item.thumb,
                    if (item.title.isBlank()) item.fileName else item.title,
                    item.artist,
                    item.album,
                    Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp)
                        .combinedClickable(onLongClick = { toggleItemSelectClick(item, pagingData.itemCount) }) {
                            // In edit mode a tap toggles selection, otherwise it opens the item. A
                            // long press toggles selection in either mode. Both paths pass the
                            // current item count along with the item.
                            if (uiState.edit) {
                                toggleItemSelectClick(item, pagingData.itemCount)
                            } else {
                                itemClick(item)
                            }
                        },
                    onMoreClick = { moreClick(item) },
                    showMoreIcon = true,
                )
            }

            // Side bar
            if (uiState.wordIndex.isNotEmpty() && !uiState.search) {
                // Both lookups are remembered against the loaded items and the sort type. New
                // lambdas are made when more pages load or the sort changes, and the update block
                // below then installs them in the listener.
                val indexOfLetter: (String) -> Int = remember(pagingData.itemSnapshotList.items, sortType) {
                    { pagingData.indexOfLetter(sortType, it) }
                }
                val indexOfEmptyLetter: (String) -> Int = remember(pagingData.itemSnapshotList.items, sortType) {
                    { pagingData.indexOfEmptyLetter(sortType, it) }
                }

                // The side bar appears only when the word index is non-empty and both
                // uiState.search and isSearch are false.
                if (!isSearch) {
                    val density = LocalDensity.current
                    // The View API takes an ARGB int and pixels, so the theme color and the 16dp
                    // padding are converted here first.
                    val secondaryTextColor = FebTheme.colors.secondaryText.toArgb()
                    val rightSideBarPadding = with(density) { 16.dp.roundToPx() }
                    // The factory builds the view once. The update block runs again on later
                    // recompositions, refreshing the index items and the listener.
                    AndroidView(
                        factory = { context ->
                            createWaveSideBar(
                                uiState,
                                rightSideBarPadding,
                                secondaryTextColor,
                                context
                            )
                        },
                        modifier = Modifier.align(Alignment.CenterEnd),
                        update = { view ->
                            setupWaveSideBar(
                                coroutineScope, uiState, indexOfLetter, indexOfEmptyLetter, listState, view
                            )
                        }
                    )
                }
            }
        }

        AnimatedVisibility(
            uiState.edit,
            enter = slideInVertically(
                spring(stiffness = 200f, visibilityThreshold = IntOffset(1, 1))
            ) { it } + fadeIn(),
            exit = slideOutVertically(
                spring(stiffness = 200f, visibilityThreshold = IntOffset(1, 1))
            ) { it } + fadeOut(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                BottomAction(
                    removeClick,
                    addToMusicListClick,
                    matchInfoClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
                Spacer(modifier = Modifier.height(bottomNavHeight))
            }
        }
    }
}

/**
 * Returns the position, among loaded items only, of the first item whose sort key letter for the
 * active sort type matches text, ignoring case by upper-casing both sides. Example: sort ByArtist
 * with keys "a", "b", "B" and text "b" gives "B", which first matches at index 1. Other sort types
 * give a null key, which never matches, so the result is -1. A letter whose items have not been
 * paged in also gives -1.
 */
private fun LazyPagingItems<AllMusicFileItem>.indexOfLetter(sortType: AllMusicSortType, text: String): Int {
    val letter = text.uppercase()

    itemSnapshotList.items.forEachIndexed { index, item ->
        val itemLetter = when (sortType) {
            AllMusicSortType.ByAlbum -> item.charAlbumAz
            AllMusicSortType.ByArtist -> item.charArtistAz
            AllMusicSortType.ByName -> item.charTitleAz
            AllMusicSortType.ByFolder -> item.charDirAz
            else -> null
        }?.uppercase()

        if (itemLetter == letter) {
            return index
        }
    }

    return -1
}

/**
 * Ignores text and returns the first loaded item whose sort key is empty, or blank for folders, or
 * -1 if there is none. Sort types not listed never count as empty.
 */
private fun LazyPagingItems<AllMusicFileItem>.indexOfEmptyLetter(sortType: AllMusicSortType, text: String): Int {
    itemSnapshotList.items.forEachIndexed { index, item ->
        val isEmpty = when (sortType) {
            AllMusicSortType.ByAlbum -> item.charAlbumAz.isEmpty()
            AllMusicSortType.ByArtist -> item.charArtistAz.isEmpty()
            AllMusicSortType.ByName -> item.charTitleAz.isEmpty()
            AllMusicSortType.ByFolder -> item.charDirAz.isBlank()
            else -> false
        }

        if (isEmpty) {
            return index
        }
    }
    return -1
}

private fun createWaveSideBar(
    uiState: AllMusicUiState,
    rightSideBarPadding: Int,
    secondaryTextColor: Int,
    context: Context
): WaveSideBar {
    // Seeds the view with the current word index. Later changes to the index are pushed in by
    // setupWaveSideBar.
    return WaveSideBar(context).apply {
        setIndexItems(*uiState.wordIndex.toTypedArray())
        setPosition(0)
        setLazyRespond(false)
        setTextAlign(0)
        setPadding(rightSideBarPadding, 0, rightSideBarPadding, 0)
        // 14sp is converted to pixels with the display metrics, so the size follows the user's
        // font scale.
        setTextSize(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        )
        setTextColor(secondaryTextColor)
    }
}

private fun setupWaveSideBar(
    coroutineScope: CoroutineScope,
    uiState: AllMusicUiState,
    indexOfLetter: (String) -> Int,
    indexOfEmptyLetter: (String) -> Int,
    listState: LazyListState,
    waveSideBar: WaveSideBar
) {
    // The index items are posted again on the main dispatcher on each update, so a word index that
    // changes after the view is created still reaches it.
    coroutineScope.launch(
        Dispatchers.Main
    ) {
        waveSideBar.setIndexItems(*uiState.wordIndex.toTypedArray())
    }
    // The listener is replaced on each update, so it always captures the latest uiState and lookup
    // lambdas.
    waveSideBar.setOnSelectIndexItemListener { text ->
        coroutineScope.launch {
            // Fall back to the first item without an index letter
            val index = indexOfLetter(text).takeIf { it != -1 } ?: indexOfEmptyLetter(text)
            // If both lookups return -1, no loaded item matches and the list does not move.
            // Example: outside edit mode, a match at paged index 5 scrolls to list slot 7.
            if (index != -1) {
                // scrollToItem suspends, which is why the listener launches a coroutine. The index
                // counts from the first paged item, so the header rows (search field and
                // counts) that occupy list slots before it are added when not editing.
                listState.scrollToItem(index + if (uiState.edit) 0 else 2)
            }
        }
    }
}

/**
 * Places the remove action on the left and a more icon on the right that opens a popup. The
 * popup's visibility is local state, set by the icon and cleared by the popup's dismiss callback.
 */
@Composable
internal fun BottomAction(
    removeClick: () -> Unit,
    addToMusicListClick: () -> Unit,
    matchInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var showBottomAction by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
    ) {
        BodyRedText(
            stringResource(R.string.remove_from_music),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .debouncedClickable {
                    removeClick()
                }
        )

        Column(modifier = Modifier.align(Alignment.CenterEnd)) {
            ImmutableImage(
                resId = R.mipmap.ic_blue_more,
                modifier = Modifier
                    .size(16.dp)
                    .touchDelegate(onClick = {
                        showBottomAction = true
                    })
            )
            // Popup indices follow the list order: 0 adds to a music list and 1 matches song info.
            // Any other index does nothing.
            PopupActions(
                listOf(
                    stringResource(R.string.add_to_music_list),
                    stringResource(R.string.match_songs_info),
                ),
                showBottomAction,
                { showBottomAction = false },
                onItemClick = { index, _ ->
                    if (index == 0) {
                        addToMusicListClick()
                    } else if (index == 1) {
                        matchInfoClick()
                    }
                }
            )
        }
    }
}

/**
 * Builds one line from three plural resources joined by " · ". Each count serves as both the
 * plural quantity and the format argument, so a quantity of 1 picks the singular form where the
 * locale has one.
 */
@Composable
private fun CountAndSort(
    trackCount: Int,
    artistCount: Int,
    albumCount: Int,
    refreshClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val countString = pluralStringResource(R.plurals.numberOfTracks, trackCount, trackCount) +
                " · " +
                pluralStringResource(R.plurals.numberOfMusicArtists, artistCount, artistCount) +
                " · " +
                pluralStringResource(R.plurals.numberOfMusicAlbums, albumCount, albumCount)

        // weight(1f) lets the text take the free width, which keeps the refresh icon at the end of
        // the row.
        LabelSecondText(
            countString,
            modifier = Modifier
                .weight(1f)
        )

        // The icon is only 14dp, so touchDelegate receives an 8dp rect on every side along with
        // the click handler.
        Icon(
            Icons.Filled.Refresh,
            contentDescription = "refresh",
            tint = FebTheme.colors.secondaryText,
            modifier = Modifier
                .size(14.dp)
                .touchDelegate(DelegateRect(8.dp, 8.dp, 8.dp, 8.dp), onClick = refreshClick)
        )
    }
}

/**
 * The stateful entry point. It turns view-model flows into Compose state and maps each content
 * callback to a view-model call or a navigation callback.
 */
@Composable
fun AllMusicScreen(
    viewModel: AllMusicViewModel,
    onPlayMusic: (AllMusicFileItem, Boolean, String, String) -> Unit,
    onMatchMusicInfo: (List<Long>) -> Unit,
    onAddToMusicList: (List<String>) -> Unit,
    onFileMoreClick: (AllMusicFileItem) -> Unit
) {
    // The paging flow is collected as LazyPagingItems, and the remove confirmation later refreshes
    // it.
    val files = viewModel.files.collectAsLazyPagingItems()
    val uiState by viewModel.uiState.collectAsState()
    val selectedFids by viewModel.selectedFids.collectAsState()
    // The remove dialog flag lives in this composition, not in the view model.
    var showRemoveDialog by remember {
        mutableStateOf(false)
    }
    val sortType by viewModel.sortType.collectAsState()
    val search by viewModel.search.collectAsState()

    // Dismissing the loading dialog clears viewModel.loading directly.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false }
    ) {

        // The click callbacks read viewModel.isSearch, searchKeyword, currentSortType and
        // selectFids at the moment of the click, not the values collected above.
        AllMusicContent(
            uiState = uiState,
            isSearch = search,
            sortType = sortType,
            searchKeyword = viewModel.searchKeyword,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onSearchTriggered = { viewModel.onSearchTriggered() },
            pagingData = files,
            selectedFids = selectedFids,
            itemClick = {
                onPlayMusic(it, viewModel.isSearch, viewModel.searchKeyword, viewModel.currentSortType.getTypeName())
            },
            moreClick = onFileMoreClick,
            cancelEditClick = {
                viewModel.cancelEdit()
            },
            toggleSelectAllClick = {
                viewModel.toggleSelectAll(it)
            },
            toggleItemSelectClick = { file, count -> viewModel.toggleItemSelect(file, count) },
            removeClick = {
                showRemoveDialog = true
            },
            addToMusicListClick = {
                onAddToMusicList(viewModel.selectFids.map { it.toString() })
            },
            matchInfoClick = {
                onMatchMusicInfo(viewModel.selectFids.toList())
            },
            refreshClick = {
                viewModel.refresh()
            },
        )
    }

    // Confirming removes the selected items. The paging data is refreshed in the completion
    // callback, so removed rows disappear only after removal has finished.
    if (showRemoveDialog) {
        MessageHintDialog(
            "Are you sure to remove?",
            onDismiss = {
                showRemoveDialog = false
            },
            onConfirm = {
                viewModel.removeSelectItems {
                    // refresh reloads the pages from their source, which also updates the snapshot
                    // that the select-all and side bar lookups read.
                    files.refresh()
                }
            }
        )
    }
}
