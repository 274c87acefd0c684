/*
 * Builds the music section screen: a scaffold whose title bar shows actions, a tab row, and a
 * nested navigation display whose pages come from a caller-supplied entry provider. MusicScreen
 * wraps everything in a loading dialog driven by MusicViewModel. MainContent owns the selected tab
 * index and the AllMusicViewModel, picks which toolbar buttons and popup menus appear for the
 * current tab, and passes both down. BottomContent maps tab positions to four top-level nav keys,
 * builds its own navigation state and Navigator, and keeps the highlighted tab and the current
 * top-level route in step both ways. The tab title list and the route list are matched purely by
 * position, so their lengths and order must agree.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberNavigationState
import com.soltetec.diskpanda.core.navigation.toEntries
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.PopupActionsT
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.navigation.AllMusicNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicHomeNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFolderNavKey

@Composable
fun MusicScreen(
    isVisible: Boolean,
    backClick: () -> Unit,
    mainNavigator: Navigator,
    childEntryProvider: EntryProviderScope<NavKey>.(Navigator, AllMusicViewModel) -> Unit,
    transferClick: () -> Unit = {},
    onSortClick: (AllMusicSortType) -> Unit = {},
    newPlaylistClick: () -> Unit = {},
    onSearchKeyword: (String) -> Unit = {},
    ignoredFilesClick: () -> Unit = {},
) {
    // The loading flag on this view model both shows the dialog and is reset to false when the
    // dialog is dismissed through the lambda below.
    val tvm: MusicViewModel = hiltViewModel()
    LoadingDialogContainer(tvm.loading, { tvm.loading = false }) {
        MainContent(
            isVisible,
            backClick,
            mainNavigator,
            childEntryProvider,
            transferClick,
            onSortClick,
            newPlaylistClick,
            onSearchKeyword,
            ignoredFilesClick
        )
    }

}

@Composable
private fun BottomContent(
    selectedTabIndex: Int,
    onTabSelectClick: Function1<Int, Unit>,
    model: AllMusicViewModel,
    tabs: List<Int>,
    mainNavigator: Navigator,
    childEntryProvider: EntryProviderScope<NavKey>.(Navigator, AllMusicViewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Position here must match the title ids in MainContent (home, library, offline, folder);
    // index 1 is AllMusicNavKey, which is why sorting and the three-item menu are tied to tab 1.
    val topLevelRoutes = remember {
        listOf<NavKey>(
            MusicHomeNavKey,
            AllMusicNavKey,
            OfflineMusicNavKey,
            TheaterFolderNavKey
        )
    }
    // The starting route comes from the saved tab index, clamped into range: an index of 5 becomes
    // lastIndex 3 (TheaterFolderNavKey) and -1 becomes 0. The set tells the state which keys count
    // as top-level.
    val navigationState = rememberNavigationState(
        topLevelRoutes[selectedTabIndex.coerceIn(0, topLevelRoutes.lastIndex)],
        topLevelRoutes.toSet()
    )
    // A new Navigator is made only when the navigation state object itself changes, so back stacks
    // survive ordinary recomposition.
    val navigator = remember(navigationState) { Navigator(navigationState) }

    // Child pages receive the outer mainNavigator and the shared model, not this tab's local
    // navigator; the provider is rebuilt only when one of the keys changes.
    val entryProvider = remember(navigator, model, mainNavigator) {
        entryProvider<NavKey> {
            childEntryProvider(mainNavigator, model)
        }
    }

    // Recomputed on every recomposition, so entries follow the current top-level key and its back
    // stack.
    val entries = navigationState.toEntries(entryProvider)
    // Keep the highlighted tab in sync with the current top-level route.
    LaunchedEffect(navigationState.currentTopLevelKey) {
        // A key missing from the list (indexOf returns -1) falls back to tab 0.
        var index = topLevelRoutes.indexOf(navigationState.currentTopLevelKey)
        if (index<0){
            index=0
        }
        // The comparison stops a redundant state write; e.g. going back from the library stack to
        // home gives index 0, and only if tab 1 was highlighted is the parent told to switch.
        if (index!=selectedTabIndex){
                // This is the setter from MainContent, so it recomposes the tab row and the
                // toolbar actions for the new tab.
                onTabSelectClick(index)
        }

    }
    Column(modifier = modifier.fillMaxSize()) {
        MyTabRow(
            selectedTabIndex = selectedTabIndex,
            Modifier.fillMaxWidth()
        ) {
            // tabs holds string resource ids; each click both updates the index and navigates to
            // topLevelRoutes[index], so a tabs list longer than the route list would fail on
            // click.
            tabs.forEachIndexed { index, title ->
                MyTab(
                    selected = selectedTabIndex == index,
                    onClick = {
                        onTabSelectClick(index)
                        navigator.navigate(topLevelRoutes[index])
                    },

                    ) {
                    Text(stringResource(title))
                }
            }
        }
        LineLight()

        // Back presses pop within the nested stacks held by this tab's navigator, not the outer
        // mainNavigator.
        NavDisplay(
            entries = entries,
            modifier = Modifier.fillMaxSize(),
            onBack = { navigator.goBack() }
        )
    }
}




@Composable
private fun MainContent(
    isVisible: Boolean,
    backClick: () -> Unit,
    navigator: Navigator,
    childEntryProvider: EntryProviderScope<NavKey>.(Navigator, AllMusicViewModel) -> Unit,
    transferClick: () -> Unit,
    onSortClick: (AllMusicSortType) -> Unit,
    newPlaylistClick: () -> Unit,
    onSearchKeyword: (String) -> Unit,
    ignoredFilesClick: () -> Unit,
) {
    // One AllMusicViewModel instance is shared by the toolbar and handed to every child page, so
    // sort order, search and transfer state are seen by both.
    val model: AllMusicViewModel = hiltViewModel()

    // Saved across configuration changes; the screen opens on tab 0 (home).
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }
    // While search is true the sort button is hidden even on the library tab.
    val search by model.search.collectAsState()
    val transfer by model.transfer.collectAsState()
    // Despite the name, these are the tab title string ids handed to BottomContent as tabs.
    val topLevelRoutes = remember {
        listOf(
            R.string.home,
            R.string.library,
            R.string.offline,
            R.string.folder
        )
    }

    // Used to resolve popup labels into plain strings, since the popup APIs take a list of
    // strings.
    val context = LocalContext.current
    TabScaffold(
        showTabBar = isVisible,
        title = stringResource(R.string.music),
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        onBackClick = backClick,

        actions = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { transferClick() }) {
                    // The icon is drawn from the collected transfer state, so it updates as that
                    // flow emits.
                    TransferIcon(transfer)
                }
                // Sorting is only offered on the library tab while not searching.
                if (selectedTabIndex == 1 && !search) {
                    // Remembered inside the conditional branch, so the open flag is dropped and
                    // reset to false whenever the tab leaves 1 or search starts.
                    var showSortPopup by remember { mutableStateOf(false) }
                    Column {
                        IconButton(onClick = { showSortPopup = true }) {
                            Icon(Icons.Default.Menu, contentDescription = null)
                        }
                        if (showSortPopup) {
                            // Collected only while the popup is open; the item equal to the
                            // current sort is drawn in the primary color, the others in
                            // primaryText.
                            val sortType by model.sortType.collectAsState()
                            PopupActionsT(
                                listOf(
                                    AllMusicSortType.ByDateAdded,
                                    AllMusicSortType.ByName,
                                    AllMusicSortType.ByArtist,
                                    AllMusicSortType.ByAlbum,
                                    AllMusicSortType.ByFolder
                                ),
                                { it.displayName },
                                true,
                                { showSortPopup = false },
                                itemColor = { _, item ->
                                    if (item == sortType) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        FebTheme.colors.primaryText
                                    }
                                }
                            ) { _, item ->
                                model.changeSort(item)
                                // The model is updated first, then the caller is notified with the
                                // same sort type.
                                onSortClick(item)
                            }
                        }
                    }
                }
                // The offline tab (index 2) gets no overflow menu at all.
                if (selectedTabIndex != 2) {
                    Column {
                        var showMorePopup by remember { mutableStateOf(false) }
                        IconButton(onClick = { showMorePopup = true }) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                        if (showMorePopup) {
                            // Menu indices mean different things per tab: on the library tab index
                            // 1 is replace info and 2 is ignored files, while elsewhere index 1 is
                            // ignored files.
                            if (selectedTabIndex == 1) {
                                PopupActions(
                                    listOf(
                                        context.getString(R.string.new_playlist),
                                        context.getString(R.string.replace_info),
                                        context.getString(R.string.ignored_files_folders)
                                    ),
                                    true,
                                    { showMorePopup = false }
                                ) { index, _ ->
                                    when (index) {
                                        0 -> newPlaylistClick()
                                        // Hands the caller the model's current search keyword
                                        // rather than any value from the popup.
                                        1 -> onSearchKeyword(model.searchKeyword)
                                        2 -> ignoredFilesClick()
                                    }
                                }
                            } else {
                                // Remembered inside the open branch, so the list is built again
                                // each time the popup is opened.
                                val items = remember {
                                    listOf(
                                        context.getString(R.string.new_playlist),
                                        context.getString(R.string.ignored_files_folders)
                                    )
                                }
                                PopupActions(
                                    items,
                                    true,
                                    { showMorePopup = false }
                                ) { index, _ ->
                                    when (index) {
                                        0 -> newPlaylistClick()
                                        1 -> ignoredFilesClick()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    ) {
        // The setter lambda is the single write path for the tab index, used by both tab clicks
        // and route changes in BottomContent.
        BottomContent(
            selectedTabIndex,
            { selectedTabIndex = it },
            model,
            topLevelRoutes,
            navigator,
            childEntryProvider
        )
    }


}
