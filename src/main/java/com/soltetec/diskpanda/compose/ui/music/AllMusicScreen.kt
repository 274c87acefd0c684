/*
 * Renders the all-music list: a paged LazyColumn of MusicFileEntity rows with a search field and
 * track/artist/album counts as header rows, an A–Z WaveSideBar for jumping to a letter, and an
 * edit mode with select-all and a bottom action bar. AllMusicScreen collects the view model's
 * paging flow and its uiState, sortType and search flows, and owns the remove-confirmation flag.
 * AllMusicScreenLoading turns each view-model call into a plain callback for the stateless
 * AllMusicContent. Row taps either toggle selection in edit mode or open the player, and the
 * bottom bar's actions read the view model's selected ids. A tapped side-bar letter is matched
 * against the loaded rows' sort keys and the list scrolls to the first match.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.content.Context
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.rememberAsyncImagePainter
import com.alibaba.fastjson.JSON
import com.gjiazhe.wavesidebar.WaveSideBar
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MatchMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.DelegateRect
import com.soltetec.diskpanda.core.ui.EditTop
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.bottomNavHeight
import com.soltetec.diskpanda.compose.ui.common.composables.FilterTitle
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.common.composables.TextSelectFlowRow
import com.soltetec.diskpanda.compose.ui.common.touchDelegate
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stateless body of the screen: all state arrives as parameters and every action leaves through a
 * callback. The layout is a Column of an optional EditTop, a weighted Box holding the paged list
 * and the side bar, then the animated bottom action bar.
 */
@Composable
fun AllMusicContent(
    uiState: AllMusicUiState,
    search: Boolean,
    sortType: AllMusicSortType,
    searchKeyword: String,
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit,
    pagingData: LazyPagingItems<MusicFileEntity>,
    itemClick: (MusicFileEntity) -> Unit,
    moreClick: (MusicFileEntity) -> Unit,
    cancelEditClick: () -> Unit,
    toggleSelectAllClick: (List<MusicFileEntity>) -> Unit,
    toggleItemSelectClick: (MusicFileEntity, Int) -> Unit,
    removeClick: () -> Unit,
    addToMusicListClick: () -> Unit,
    matchInfoClick: () -> Unit,
    refreshClick:()->Unit,
) {

    // Shared by the side bar's update block and its letter listener, so scroll animations run in
    // this composition's scope and are cancelled when it leaves the composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {


        // Select-all hands over only the items already loaded in the paging snapshot, so rows in
        // pages not yet fetched are not part of that list.
        if (uiState.edit) {
            EditTop(
                uiState.selectState.selectNum,
                uiState.selectState.selectAll,
                { cancelEditClick() },
                { toggleSelectAllClick(pagingData.itemSnapshotList.items) },
                Modifier.padding(vertical = 12.dp)
            )
        }

        // weight(1f) gives the list all the height left after the edit header and the bottom
        // action bar, so the list shrinks while the bar is visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Created here rather than inside PagingLazyColumn so the side bar can drive scrolling
            // of this same list.
            val state = rememberLazyListState()
            PagingLazyColumn(
                items = pagingData,
                modifier = Modifier,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                state = state,
                headerContent = {

                    if (!uiState.edit){

                        // Both header rows are added only outside edit mode, and the count row
                        // only when not searching. The side bar's scroll offset of 2 relies on
                        // both rows being present, which holds under the same conditions that show
                        // the bar.
                        addSearchItem(
                            searchKeyword = searchKeyword,
                            onSearchQueryChanged = onSearchQueryChanged,
                            onSearchTriggered = onSearchTriggered
                        )


                        if (!search){
                            addCountItem(
                                uiState = uiState,
                                refreshClick = refreshClick
                            )
                        }

                    }


                },
                showRefreshIndicator = true
            ) { music ->

                musicListItem(
                    state = uiState,
                    toggleItemSelect =  toggleItemSelectClick,
                    items = pagingData,
                    itemClick = itemClick,
                    moreClick = moreClick,
                    music =music
                )
            }

            //首次进入搜索不显示 A-Z 的
            if (uiState.wordIndex.isNotEmpty() && !uiState.search) {

                // A..Z index function
                val indexOfSearchResult: (String) -> Int =
                    remember(pagingData.itemSnapshotList.items, sortType) {
                        { letter: String ->
                            indexOfSearchResult(pagingData, sortType, letter)
                        }
                    }

                // Like the lambda above, rebuilt only when the loaded snapshot items or the sort
                // type change, so the side bar's listener sees current data without a new lambda
                // on every recomposition.
                val indexOfEmptyGroup: (String) -> Int =
                    remember(pagingData.itemSnapshotList.items, sortType) {
                        { letter: String ->
                            indexOfEmptyGroup(pagingData, sortType, letter)
                        }
                    }

                // This checks the search flag from the screen and the edit flag, while the outer
                // check uses uiState.search. All must be false for the bar to show.
                if (!search && !uiState.edit){
                    // factory runs once to build the native view; update runs on first composition
                    // and again on recompositions that read changed state, re-binding the letters
                    // and the listener each time.
                    AndroidView(
                        factory = { context ->
                            createWaveSideBar(uiState, context)
                        },
                        modifier = Modifier
                            .align(
                                Alignment.CenterEnd
                            ),
                        update = { bar ->
                            bindWaveSideBar(scope, uiState, bar, state, indexOfSearchResult, indexOfEmptyGroup)
                        }
                    )
                }

            }

        }

        // Slides in from below by its own full height, because the offset lambda returns the
        // height, with a spring of stiffness 200 plus a fade; it leaves the same way.
        AnimatedVisibility(
            visible = uiState.edit,
            enter = slideInVertically(
                spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
            ) { it } + fadeIn(),
            exit = slideOutVertically(
                spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
            ) { it } + fadeOut()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                BottomAction(
                    removeClick = removeClick,
                    addToMusicListClick = addToMusicListClick,
                    matchInfoClick = matchInfoClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
                // Reserves the bottom navigation height so the action row sits above it.
                Spacer(modifier = Modifier.height(bottomNavHeight))
            }
        }
    }

}

/**
 * Adds the search field as a header row ahead of the paged rows.
 */
private fun LazyListScope.addSearchItem(
    searchKeyword: String,
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit
) {
    item {
        searchFieldItem(
            sourceString = searchKeyword,
            onQueryChanged = onSearchQueryChanged,
            onSearchTriggered = onSearchTriggered
        )
    }
}

/**
 * Adds the counts row, which also holds the refresh icon, as the second header row.
 */
private fun LazyListScope.addCountItem(uiState:AllMusicUiState,refreshClick:()->Unit){
    item {
        CountAndSort(
            totalSongNum = uiState.trackCount,
            totalArtistsNum = uiState.artistCount,
            totalAlbumsNum = uiState.albumCount,
            refreshClick = refreshClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}



/**
 * Builds the bar once with the current index letters. The view takes raw pixels, so the 16dp left
 * and right padding goes through dp2px, and the 14sp text size is converted with
 * TypedValue.applyDimension using the device's display metrics.
 */
private fun createWaveSideBar(state: AllMusicUiState, context: Context): WaveSideBar {
    return WaveSideBar(context).apply {
        setIndexItems(*state.wordIndex.toTypedArray())
        setPosition(0)
        setLazyRespond(false)
        setTextAlign(0)
        setPadding(CommonUtils.dp2px(context, 16f), 0, CommonUtils.dp2px(context, 16f), 0)
        setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14f,
                context.resources.displayMetrics
            )
        )
        setTextColor(context.colorInt(R.color.second_main_text_color))
    }
}

/**
 * Called from the AndroidView update block, so it runs on each such recomposition. Each call
 * refreshes the letters and replaces the listener, so the listener always holds the latest lookup
 * lambdas and list state.
 */
private fun bindWaveSideBar(
    coroutineScope: CoroutineScope,
    uiState: AllMusicUiState,
    bar: WaveSideBar,
    state: LazyListState,
    indexOfSearchResult: (String) -> Int,
    indexOfEmptyGroup: (String) -> Int,
) {

    // keep the index letters in sync with the current state
    coroutineScope.launch(Dispatchers.Main) {
        // Launched on the main dispatcher, so the letters are set in a later main-thread turn
        // rather than during the update call; wordIndex comes from the uiState captured by this
        // call.
        bar.setIndexItems(*uiState.wordIndex.toTypedArray())
    }

    // The bar reports the tapped letter as a string; each tap launches its own scroll in the
    // shared scope.
    bar.setOnSelectIndexItemListener { letter ->

        scrollToIndexLetter(
            coroutineScope,
            indexOfSearchResult,
            state,
            indexOfEmptyGroup,
            letter
        )
    }
}


/**
 * Maps a tapped letter to a list index and animates there. The special A_Z_SYMBOL entry looks for
 * the first row whose sort key is empty; any other letter looks for the first row whose key equals
 * it. Both lookups return snapshot indices, so 2 is added to step past the search and count header
 * rows. Example: a first "C" row at snapshot index 5 scrolls to item 7; a letter with no loaded
 * row returns -1 and scrolls to item 1, the counts row.
 */
private fun scrollToIndexLetter(
    coroutineScope: CoroutineScope,
    indexOfSearchResult: (String) -> Int,
    state: LazyListState,
    indexOfEmptyGroup: (String) -> Int,
    letter: String,
) {
    coroutineScope.launch {

        val letterIndex = if (letter == A_Z_SYMBOL) {
            indexOfEmptyGroup(letter) + 2
        } else {
            indexOfSearchResult(letter) +2 //compose-layout from 1
        }

        state.animateScrollToItem(
            index = letterIndex
        )

    }
}

/**
 * Full-width wrapper that passes the keyword and both callbacks straight to SearchFileTextField.
 */
@Composable
private fun searchFieldItem(
    sourceString: String,
    onQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit
){


    SearchFileTextField(
        sourceString,
        onQueryChanged,
        onSearchTriggered,
        Modifier.fillMaxWidth()
    )
}

/**
 * Linear scan of the loaded snapshot that returns the first index whose key for the current sort
 * type matches the letter. Both sides are uppercased, so "c" matches "C". Rows not yet paged in
 * are never found. A sort type outside the four listed gives a null key, which never equals the
 * letter, and a null folder key behaves the same way.
 */
private fun indexOfSearchResult(
    items: LazyPagingItems<MusicFileEntity>,
    sortType: AllMusicSortType,
    letter: String,
): Int {
    val searchLetter = letter.uppercase()

    items.itemSnapshotList.items.forEachIndexed { index, music ->

        val compareLetter = when (sortType) {
            AllMusicSortType.ByAlbum -> music.charAlbumAz.uppercase()
            AllMusicSortType.ByArtist -> music.charArtistAz.uppercase()
            AllMusicSortType.ByName ->  music.charTitleAz.uppercase()
            AllMusicSortType.ByFolder -> music.charDirAz?.uppercase()
            else -> null
        }

        if (compareLetter == searchLetter) return index
    }
    // -1 when nothing matches; the caller still adds its header offset to it.
    return -1

}

/**
 * Finds the first loaded row whose key for the current sort type is empty; the caller uses it for
 * the special symbol entry. Album, artist and title keys are tested with isEmpty, so a key of only
 * spaces does not match. The folder key is nullable and tested with isNullOrBlank. Other sort
 * types never match and return -1.
 */
private fun indexOfEmptyGroup(
    items: LazyPagingItems<MusicFileEntity>,
    sortType: AllMusicSortType,
    letter: String
): Int {

    items.itemSnapshotList.items.forEachIndexed { index, music ->
        when (sortType) {
            AllMusicSortType.ByAlbum -> {
                if (music.charAlbumAz.isEmpty()) {
                    return index
                }
            }

            AllMusicSortType.ByArtist -> {
                if (music.charArtistAz.isEmpty()) {
                    return index

                }
            }
            AllMusicSortType.ByName -> {
                if (music.charTitleAz.isEmpty()) {
                    return index

                }
            }
            AllMusicSortType.ByFolder -> {
                if (music.charDirAz.isNullOrBlank()) {
                    return index

                }
            }
            else -> {}
        }
    }

    return -1

}

/**
 * Builds one summary line from three pluralised counts. Each count picks the plural form and also
 * fills the number in its own resource, and the three phrases are joined with " · " in song,
 * artist, album order. weight(1f) gives the text the rest of the row and pushes the refresh icon
 * to the end.
 */
@Composable
private fun CountAndSort(
    totalSongNum: Int,
    totalArtistsNum: Int,
    totalAlbumsNum: Int,
    refreshClick:()->Unit,
    modifier: Modifier = Modifier
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        LabelSecondText(
            pluralStringResource(
                com.android.resources.R.plurals.numberOfTracks,
                totalSongNum,
                totalSongNum
            )
                + " · " +
                    pluralStringResource(
                        com.android.resources.R.plurals.numberOfMusicArtists,
                        totalArtistsNum,
                        totalArtistsNum
                    ) +
                    " · " +
                    pluralStringResource(
                        com.android.resources.R.plurals.numberOfMusicAlbums,
                        totalAlbumsNum,
                        totalAlbumsNum
                    ),
            Modifier.weight(1f)
        )

        // The refresh glyph is a local mipmap loaded through the async painter, tinted with the
        // theme's secondary text colour.
        val painter = rememberAsyncImagePainter(
            model = R.mipmap.ic_refresh
        )
        val tint = FebTheme.colors.secondaryText

        // Taps go through touchDelegate with an 8dp DelegateRect on every side, while the drawn
        // icon stays 14dp.
        Icon(
            painter = painter,
            contentDescription = "refresh",
            modifier = Modifier
                .size(14.dp)
                .touchDelegate(
                    delegateRect = DelegateRect(8.dp, 8.dp, 8.dp, 8.dp),
                    onClick = {
                        refreshClick()
                    }
                ),
            tint = tint
        )


    }

}



/**
 * Builds one row from the entity. The main click toggles selection in edit mode and otherwise
 * opens the player through itemClick, while onItemClick always toggles selection. Every toggle
 * passes the entity together with items.itemCount.
 */
@Composable
private fun musicListItem(
    state: AllMusicUiState,
    itemClick:(MusicFileEntity)->Unit,
    moreClick:(MusicFileEntity)->Unit,
    toggleItemSelect:(MusicFileEntity, Int)->Unit,
    items: LazyPagingItems<MusicFileEntity>,
    music: MusicFileEntity
){
    val selected = music.isSelected
    // Null thumb, artist and album values become empty strings before they reach the row.
    val thumbnails: String = music.thumb ?: ""
    // The title wins unless it is null or blank. After that comes the file name, then an empty
    // string, so the row never receives null text.
    val name: String = if (music.title==null|| music.title.isBlank()) music.fileName?:"" else music.title
    val desc: String = music.artist ?: ""
    val desc1: String = music.album ?: ""


    AudioFileItem(
        true,
        selected,
        thumbnails,
        name,
        desc,
        desc1,
        Modifier.Companion
            .fillMaxWidth()
            .padding(end = 16.dp).debouncedClickable {
                // uiState.edit is read when the click happens, from the state this row was
                // composed with.
                if (state.edit) {
                    toggleItemSelect(music,items.itemCount)
                } else {
                    itemClick(music)
                }
            },
        showSort = false,
        onMoreClick = {
            moreClick(music)
        },
        clickable = true,
        onItemClick = {
            toggleItemSelect(music,items.itemCount)
        }
    )
}

/**
 * Opens the per-file action sheet. The entity is serialised to JSON and parsed back as
 * FilePreviewModel, so values carry over only where JSON field names match between the two
 * classes. If the context does not resolve to an activity, nothing is shown.
 */
private fun showMoreActions(
    context: Context,
    musicFile: MusicFileEntity
) {

    val previewModel = JSON.parseObject(JSON.toJSONString(musicFile), FilePreviewModel::class.java)
    val activity = context.getActivity()
    activity?.let {
        FileMoreActionFragment.newInstance(previewModel)
            .show(it.supportFragmentManager, "FileMoreActionFragment")
    }

}

/**
 * This wrapper and the ones below each forward a single view-model call, so the callbacks built in
 * AllMusicScreenLoading stay one-liners.
 */
private fun toggleItemSelection(
    model: AllMusicViewModel,
    item: MusicFileEntity,
    itemCount: Int
) {
    model.toggleItemSelect(item, itemCount)
}

private fun toggleSelectAllAction(
    model: AllMusicViewModel,
    items: List<MusicFileEntity>
) {
    model.toggleSelectAll(items)
}

/**
 * Passes the view model's selected ids, read at tap time, as a LongArray argument to the
 * match-info destination.
 */
private fun navigateMatchMusicInfo(
    navigator: ParentDestinationsNavigator,
    model: AllMusicViewModel
) {
    navigator.navigator.navigate(
        MatchMusicInfoScreenDestination.invoke(
            model.getSelectFids().toLongArray()
        )
    )
}


/**
 * The add-to-list destination takes the same selected ids as an ArrayList of their decimal
 * strings; for example, ids 7 and 42 become "7" and "42".
 */
private fun navigateAddToMusicList(
    navigator: ParentDestinationsNavigator,
    model: AllMusicViewModel
) {
    navigator.navigator.navigate(AddToMusicListScreenDestination.invoke(ArrayList(model.getSelectFids().map {
        it.toString()
    })))
}

/**
 * Builds the player arguments after the same JSON round trip as showMoreActions. In search mode
 * the tapped file goes with the current keyword; otherwise it goes with the sort type's typeName.
 */
private fun navigatePlayMusic(
    navigator: ParentDestinationsNavigator,
    model: AllMusicViewModel,
    music: MusicFileEntity,
) {

    val filePreviewModel = JSON.parseObject(JSON.toJSONString(music), FilePreviewModel::class.java)
    val args =
        if (model.isSearch()) MusicFiles.AllMusicSearch(
            file = filePreviewModel,
            keyword = model.searchKeyword
        )
        else MusicFiles.AllMusic2(
            file = filePreviewModel,
            sortType = model.getSortType().typeName
        )

    navigator.navigator.navigate(MusicPlayBottomScreenDestination.invoke(args))
}

private fun refreshModel(model: AllMusicViewModel) {
    model.refresh()
}

private fun refreshPagingItems(
    items: LazyPagingItems<MusicFileEntity>
) {
    items.refresh()
}


/**
 * Removal runs in the view model, and the paging items are refreshed only from its completion
 * callback, so the list reloads after the data has changed.
 */
private fun removeSelectedItems(
    model: AllMusicViewModel,
    items: LazyPagingItems<MusicFileEntity>
) {
    model.removeSelectItems {
        refreshPagingItems(items)
    }
}

private fun cancelEditMode(model: AllMusicViewModel) {
    model.cancelEdit()
}

/**
 * Called when the loading dialog is dismissed; it clears the flag directly on the view model.
 */
private fun stopLoading(model: AllMusicViewModel) {
    model.loading = false
}

private fun onSearchQueryChangedAction(model: AllMusicViewModel, query: String) {
    model.onSearchQueryChanged(query)
}

private fun onSearchTriggeredAction(model: AllMusicViewModel, query: String) {
    model.onSearchTriggered()
}


/*
dialog OPERATION
 */

private fun hideDialog(state: MutableState<Boolean>) {
    state.value = false
}

private fun showDialog(state: MutableState<Boolean>) {
    state.value = true
}

/*
popup actions Operation
 */

private fun showPopupActions(state: MutableState<Boolean>) {
    state.value = true
}

private fun hidePopupActions(state: MutableState<Boolean>) {
    state.value = false
}


/**
 * Edit-mode action bar with a red remove label at the start and a more icon at the end that opens
 * a two-entry popup. showAddBridge is the popup's visibility flag: the icon sets it and the
 * popup's dismiss callback clears it.
 */
@Composable
private fun BottomAction(
    removeClick: () -> Unit,
    addToMusicListClick: () -> Unit,
    matchInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val showAddBridge = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = modifier
    ) {
        BodyRedText(
            stringResource(id = com.android.resources.R.string.remove_from_music),
            Modifier.align(Alignment.CenterStart).debouncedClickable {
                removeClick()
            }
        )

        Column(modifier = Modifier.align(Alignment.CenterEnd)) {

            ImmutableImage(
                R.mipmap.ic_blue_more,
                Modifier
                    .size(16.dp)
                    .touchDelegate(onClick = {
                        showPopupActions(showAddBridge)
                    })
            )

            val context = LocalContext.current
            // Remembered without keys, so the strings are looked up once while this composable
            // stays in the composition. Their order fixes the indices used below: 0 for add to
            // music list, 1 for match info.
            val popItems = remember {
                listOf(
                    context.getString(com.android.resources.R.string.add_to_music_list),
                    context.getString(com.android.resources.R.string.match_songs_info)
                )
            }

            // A selected entry's index picks the action; any index other than 0 or 1 does nothing.
            PopupActions(
                popItems,
                showAddBridge.value,
                {
                    hidePopupActions(showAddBridge)
                }
            ) { index, _ ->
                when (index) {
                    0 -> addToMusicListClick()
                    1 -> matchInfoClick()
                }
            }


        }

    }

}

/**
 * Entry composable. It collects paging data and the view model's flows with lifecycle awareness,
 * wraps the content in a loading overlay driven by viewmodel.loading, and shows the remove
 * confirmation while showRemoveDialog is true. The flag is owned here and passed down, so the
 * bottom bar's remove label only raises the dialog and the removal itself runs on confirm.
 */
@Composable
fun AllMusicScreen(
    navigator: DestinationsNavigator,
    parentDestinationsNavigator: ParentDestinationsNavigator,
    viewmodel: AllMusicViewModel
) {

    // Collected once here and shared by the list, the select-all action and the post-removal
    // refresh, so all of them act on the same LazyPagingItems.
    val lazyPagingItems = viewmodel.files.collectAsLazyPagingItems()

    val context = LocalContext.current


    val state = viewmodel.uiState.collectAsStateWithLifecycle()

    val showRemoveDialog = remember {
        mutableStateOf(false)
    }

    val sortType = viewmodel.sortType.collectAsStateWithLifecycle()
    val search = viewmodel.search.collectAsStateWithLifecycle()


    LoadingDialogContainer(
        loading = viewmodel.loading,
        onDismiss = {
            stopLoading(viewmodel)
        }
    ) {
        AllMusicScreenLoading(
            viewmodel = viewmodel,
            items = lazyPagingItems,
            navigator = parentDestinationsNavigator,
            context = context,
            state = state,
            search = search,
            sortType = sortType,
            showRemoveDialog = showRemoveDialog
        )
    }

    if (showRemoveDialog.value) {
        // Confirm removes the selected rows and refreshes the list once the view model reports
        // completion; dismiss clears the flag through hideDialog.
        MessageHintDialog(
            message = "Are you sure to remove?",
            onDismiss = {
                hideDialog(showRemoveDialog)
            },
            onConfirm = {

                removeSelectedItems(viewmodel, lazyPagingItems)

            }
        )
    }

}

/**
 * Adapter that reads the current values of the collected states and turns each view-model
 * operation into a callback for AllMusicContent. Because state.value, search.value and
 * sortType.value are read here, this composable recomposes when any of them changes.
 */
@Composable
private fun AllMusicScreenLoading(
    viewmodel: AllMusicViewModel,
    items: LazyPagingItems<MusicFileEntity>,
    navigator: ParentDestinationsNavigator,
    context: Context,
    state: State<AllMusicUiState>,
    search: State<Boolean>,
    sortType: State<AllMusicSortType>,
    showRemoveDialog: MutableState<Boolean>
) {

    AllMusicContent(
        uiState = state.value,
        search = search.value,
        sortType = sortType.value,
        searchKeyword = viewmodel.searchKeyword,
        onSearchQueryChanged = { query ->
            onSearchQueryChangedAction(viewmodel, query)
        },
        onSearchTriggered = { query ->
            onSearchTriggeredAction(viewmodel, query)
        },
        pagingData = items,
        itemClick = { music ->
            navigatePlayMusic(
                navigator = navigator,
                model = viewmodel,
                music = music
            )
        },
        moreClick = { music ->
            showMoreActions(
                context = context,
                musicFile = music
            )
        },
        cancelEditClick = {
            cancelEditMode(viewmodel)
        },
        toggleSelectAllClick = { pagingItems ->
            toggleSelectAllAction(viewmodel, pagingItems)
        },
        toggleItemSelectClick = { music, itemCount ->

            toggleItemSelection(viewmodel, music, itemCount)
        },
        removeClick = {
            showDialog(showRemoveDialog)
        },
        addToMusicListClick = {
            navigateAddToMusicList(
                navigator = navigator,
                model = viewmodel
            )
        },
        matchInfoClick = {
            navigateMatchMusicInfo(
                navigator = navigator,
                model = viewmodel
            )
        },
        refreshClick = {
            refreshModel(viewmodel)
        }



        )

}


/**
 * Filter panel built as a LazyColumn of titled sections. Each section is a TextSelectFlowRow fed a
 * list, a lambda reading each entry's select, a lambda reading its name and a click callback,
 * followed by a divider line. A tap on an entry goes to that section's callback with the
 * FilterParam.
 */
@Composable
private fun FilterContent(
    filterMusicData: FilterMusicData,
    sortClick: (FilterParam) -> Unit,
    artistClick: (FilterParam) -> Unit,
    fileTypeClick: (FilterParam) -> Unit,
    styleClick: (FilterParam) -> Unit,
    lengthClick: (FilterParam) -> Unit,
    setDefault:(FilePreviewModel)->Unit,
    modifier: Modifier = Modifier
) {

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
    ) {
        // Each section is one lazy item, so its title, chips and divider are composed and disposed
        // together.
        item {
            //filter title
            FilterTitle("SORT BY")
            TextSelectFlowRow(
                filterMusicData.sortList,
                { it.select },
                { it.name },
                sortClick
            )
            LineLight()
        }

        item {
            //filter title
            FilterTitle("ARTIST")
            TextSelectFlowRow(
                filterMusicData.artistList,
                { it.select },
                { it.name },
                artistClick
            )
            LineLight()
        }

        item {
            //filter title
            FilterTitle("FILE TYPE")
            TextSelectFlowRow(
                filterMusicData.fileTypeList,
                { it.select },
                { it.name },
                fileTypeClick
            )
            LineLight()
        }

        item {
            //filter title
            FilterTitle("STYLE")
            TextSelectFlowRow(
                filterMusicData.fileTypeList,
                { it.select },
                { it.name },
                styleClick
            )
            LineLight()
        }

        item {
            //filter title
            FilterTitle("LENGTH (s)")
            TextSelectFlowRow(
                filterMusicData.fileTypeList,
                { it.select },
                { it.name },
                lengthClick
            )
            LineLight()
        }

    }

}
