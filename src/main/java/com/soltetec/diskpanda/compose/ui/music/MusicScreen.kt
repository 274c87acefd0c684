/*
 * Hosts the music section: a tab bar (home, library, offline, folder) above a nested navigation
 * host, with title bar actions that change by tab. MusicScreen provides the navigation animation
 * scope and wraps MusicScreenContent, which adds a loading dialog around MainContent. MainContent
 * owns the selected tab index and one AllMusicViewModel, which it shares with the library tab, so
 * the title bar's sort menu and the tab read the same search, sort and keyword state.
 * BottomContent keeps its own NavController for the tabs and hands each tab a wrapper built from
 * the outer navigator.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.android.resources.R as ResourcesR
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.AllMusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicHomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ReplaceMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterFolderScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.navigation.destination
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.soltetec.diskpanda.compose.base.openActivity
import com.soltetec.diskpanda.compose.model.FileFolderType
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.PopupActionsT
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderViewModel
import com.soltetec.diskpanda.view.activity.file.TransferActivity

/**
 * 22dp sort icon; moreIconContent below is the 20dp more icon.
 */
@Composable
internal fun sortIconContent() {
    ImmutableImage(
        R.mipmap.ic_blue_sort,
        Modifier.size(22.dp),
    )
}

@Composable
internal fun moreIconContent() {
    ImmutableImage(
        R.mipmap.ic_blue_more,
        Modifier.size(20.dp),
    )
}

/**
 * A root-graph destination. The back callback pops the outer back stack, and the filter callback
 * is empty.
 */
@Destination<RootGraph>()
@Composable
fun MusicScreen(navigator: DestinationsNavigator, animatedVisibilityScope:AnimatedVisibilityScope) {
    val viewModel = hiltViewModel<MusicViewModel>()
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ){
        MusicScreenContent(
            viewModel,
            hasTopBar = true,
            backClick = {
                navigator.popBackStack()
            },
            {
            },
            navigator=navigator
        )
    }
}

@Composable
fun MusicScreenContent(
    viewModel: MusicViewModel,
    hasTopBar: Boolean,
    backClick: () -> Unit,
    filterClick: () -> Unit,navigator: DestinationsNavigator
){
    LoadingDialogContainer(
        viewModel.loading,
        { viewModel.loading = false }
    ) {
        MainContent(hasTopBar,backClick,filterClick,navigator=navigator)
    }
}

@Composable
private fun MainContent(
    hasTopBar: Boolean,
    popBackStack: () -> Unit,
    popBackRoute: () -> Unit,navigator: DestinationsNavigator
) {
    // Created here rather than inside the library tab, so one instance serves the title bar's
    // search check, sort menu and keyword and also, through BottomContent's dependency,
    // AllMusicScreen.
    val allViewModel = hiltViewModel<AllMusicViewModel>()
    // rememberSaveable keeps the selected tab across configuration changes; it is changed only by
    // tab clicks in BottomContent.
    var curTabIndex by rememberSaveable {
        mutableIntStateOf(0)
    }
    val search by allViewModel.search.collectAsStateWithLifecycle()
    val transfer by allViewModel.transfer.collectAsStateWithLifecycle()
    // Tab titles by position. The order must match the destinations list in BottomContent, where
    // index 0 is the music home, 1 all music, 2 offline and 3 the folder screen.
    val tabList = remember {
        listOf(ResourcesR.string.home, ResourcesR.string.library, ResourcesR.string.offline,ResourcesR.string.folder)
    }
    val context: Context = LocalContext.current
    TabScaffold(
        withTitleBar = hasTopBar,
        title = stringResource(id = ResourcesR.string.music),
        modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
        onFirstAction = {
            navigator.popBackStack()
        },
        titleBarActions = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The transfer button shows the view model's transfer value and opens
                // TransferActivity.
                IconButton(onClick = { context.openActivity(TransferActivity::class.java) }) {
                    TransferIcon(transfer)
                }
                // Sorting is only offered on the library tab while not searching
                if (curTabIndex == 1 && !search) {
                    // The open flag lives inside the condition, so the menu resets to closed when
                    // the user leaves the library tab or starts searching.
                    var showSortMenu by remember { mutableStateOf(false) }
                    Column {
                        IconButton(onClick = { showSortMenu = true }) {
                            Icon(Icons.AutoMirrored.Filled.List, contentDescription = null)
                        }
                        if (showSortMenu) {
                            // sortType is collected only while the menu is open. The current sort
                            // is drawn in the primary colour, and a click sends the chosen type to
                            // changeSort.
                            val sortType by allViewModel.sortType.collectAsStateWithLifecycle()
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
                                { showSortMenu = false },
                                itemColor = { _, it -> if (it == sortType) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface },
                                itemClick = { _, item -> allViewModel.changeSort(item) }
                            )
                        }
                    }
                }
            }
            if (curTabIndex != 2) {
                // The more menu is hidden on the offline tab. On the library tab it has three
                // entries, including replace info with the current search keyword. On home and
                // folder it has only new playlist and ignored files and folders, so the same index
                // opens different screens in the two menus.
                Column {
                    var showMoreMenu by remember { mutableStateOf(false) }
                    IconButton(onClick = { showMoreMenu = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    if (showMoreMenu) {
                        if (curTabIndex == 1) {
                            PopupActions(
                                listOf(
                                    context.getString(ResourcesR.string.new_playlist),
                                    context.getString(ResourcesR.string.replace_info),
                                    context.getString(ResourcesR.string.ignored_files_folders)
                                ),
                                true,
                                { showMoreMenu = false },
                                onItemClick = { index, _ ->
                                    when (index) {
                                        0 -> navigator.navigate(CreateMusicListScreenDestination())
                                        1 -> navigator.navigate(ReplaceMusicInfoScreenDestination(allViewModel.searchKeyword))
                                        2 -> navigator.navigate(IgnoredFileFolderScreenDestination(FileFolderType.MUSIC.serviceType))
                                    }
                                }
                            )
                        } else {
                            val actions = remember {
                                listOf(
                                    context.getString(ResourcesR.string.new_playlist),
                                    context.getString(ResourcesR.string.ignored_files_folders)
                                )
                            }
                            PopupActions(
                                actions,
                                true,
                                { showMoreMenu = false },
                                onItemClick = { index, _ ->
                                    when (index) {
                                        0 -> navigator.navigate(CreateMusicListScreenDestination())
                                        1 -> navigator.navigate(IgnoredFileFolderScreenDestination(FileFolderType.MUSIC.serviceType))
                                    }
                                }
                            )
                        }
                    }
                }
            }
        },
        mainContent = {
            BottomContent(
                curTabIndex,
                { curTabIndex = it },
                allViewModel,
                tabList,
                navigator
            )
        }
    )
}

@Composable
private fun BottomContent(
    curTabIndex: Int,
    onTabChange: (Int) -> Unit,
    allViewModel: AllMusicViewModel,
    tabList: List<Int>,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // A NavController separate from the outer navigator, so tab switches never touch the outer
    // back stack; childNavigator is its Destinations wrapper.
    val navController = rememberNavController()
    val childNavigator = navController.rememberDestinationsNavigator()
    // Indexed by tab position and remembered once, so the list keeps the same identity across
    // recompositions.
    val destinations = remember {
        listOf<DirectionDestinationSpec>(
            MusicHomeScreenDestination,
            AllMusicScreenDestination,
            OfflineMusicScreenDestination,
            TheaterFolderScreenDestination
        )
    }
    Column(modifier.fillMaxSize()) {
        MyTabRow(curTabIndex, Modifier.fillMaxWidth()) {
            tabList.forEachIndexed { index, titleRes ->
                MyTab(
                    curTabIndex == index,
                    {
                        onTabChange(index)
                        // The index is updated first, then the child controller navigates with
                        // popUpTo the root graph with saveState, launchSingleTop and restoreState.
                        // Leaving a tab saves its back stack, returning restores it, and tapping
                        // the current tab does not stack a second copy.
                        childNavigator.navigate(destinations[index]) {
                            popUpTo(NavGraphs.root) {
                                saveState = true
                            }
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                ) {
                    Text(stringResource(titleRes))
                }
            }
        }
        LineLight()
        // The nested host starts at destinations[0], the music home. Every tab gets a
        // ParentDestinationsNavigator built from the outer navigator. The folder tab also gets a
        // TheaterFolderViewModel created through its assisted factory for MUSIC, and the library
        // tab gets the shared allViewModel.
        NavHostContainer(navController, Modifier.fillMaxSize()) {
            DestinationsNavHost(
                navGraph = NavGraphs.root,
                modifier = Modifier.fillMaxSize(),
                start = destinations[0],
                navController = navController,
                dependenciesContainerBuilder = {
                    destination(TheaterFolderScreenDestination) {
                        dependency(ParentDestinationsNavigator(navigator))
                        dependency(
                            hiltViewModel<TheaterFolderViewModel, TheaterFolderViewModel.TheaterFolderViewModelFactory> { factory ->
                                factory.create(FileFolderType.MUSIC)
                            }
                        )
                    }
                    destination(MusicHomeScreenDestination) {
                        dependency(ParentDestinationsNavigator(navigator))
                    }
                    destination(AllMusicScreenDestination) {
                        dependency(ParentDestinationsNavigator(navigator))
                        dependency(allViewModel)
                    }
                    destination(OfflineMusicScreenDestination) {
                        dependency(ParentDestinationsNavigator(navigator))
                    }
                },
                manualComposableCallsBuilder = {}
            )
        }
    }
}
