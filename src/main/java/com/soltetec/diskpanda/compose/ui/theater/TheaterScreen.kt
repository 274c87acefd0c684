/*
 * Builds the theater screen: a titled scaffold holding a tab row and a horizontal pager with five
 * pages (home, movies, TV shows, movie lists and folders). The top-level composable gets the view
 * models and collects their transfer, edit and filter states. From these and the current page it
 * derives which action icon the title bar shows, and the same page number decides what a tap on
 * that icon does. MainContent owns the tab row and pager and passes the movie, TV and movie-list
 * view models down to their pages. TopAction draws that icon beside an overflow menu whose single
 * entry opens the ignored files and folders screen.
 */
@file:JvmName("TheaterScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.FileFolderType
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteNoBgImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.home.HomeFileListNavArgs
import com.soltetec.diskpanda.compose.ui.main.home.MediaListViewModel
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderScreen
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderViewModel
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import kotlinx.coroutines.launch

//theater tabs: home, movies, tv shows, movie lists and folders
@Composable
fun TheaterScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    isVisible: Boolean = false,
    rootDestination: String = "",
) {
    // Everything inside can read the given animated visibility scope through
    // LocalNavAnimatedVisibilityScope, including the pages composed by MainContent.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val theaterViewModel = hiltViewModel<TheaterScreenViewModel>()
        val context = LocalContext.current
        // Movies and TV shows use the same view model class, so the distinct keys "-8" and "-9"
        // make hilt hand back two separate instances. Each is built by the assisted factory with
        // the same string as its nav argument. They are created here rather than inside the pages
        // so the title bar action can read their state and call sortMedia or showFilter on them.
        val movieDetailsViewModel: MediaListViewModel = hiltViewModel(key = "-8") { factory: MediaListViewModel.MediaListViewModelFactory ->
            factory.create(
                HomeFileListNavArgs("-8", "")
            )
        }
        val tvDetailsViewModel: MediaListViewModel = hiltViewModel(key = "-9") { factory: MediaListViewModel.MediaListViewModelFactory ->
            factory.create(
                HomeFileListNavArgs("-9", "")
            )
        }
        // Created at this level only to be handed to the movie lists page through MainContent.
        val theaterMovieListsViewModel = hiltViewModel<TheaterMovieListsViewModel>()
        //some actions are only for movies and tv
        val movieFilterMediaUiState by movieDetailsViewModel.filterMediaUiState.collectAsStateWithLifecycle()
        val tvFilterMediaUiState by tvDetailsViewModel.filterMediaUiState.collectAsStateWithLifecycle()

        // While a page's edit flag is true, its action swaps the filter icon for a confirm icon
        // and a tap calls sortMedia instead of showFilter.
        val movieEdit by movieDetailsViewModel.edit.collectAsStateWithLifecycle()
        val tvEdit by tvDetailsViewModel.edit.collectAsStateWithLifecycle()

        // A Boolean read only on the home page, where it picks the animated transfer icon over the
        // static one.
        val transferListUiState by theaterViewModel.transfer.collectAsStateWithLifecycle()
        // The order of this list fixes the page numbers: each tab's index here is the page index
        // that every when in this file switches on, and the list size is the pager's page count.
        val tabList = remember {
            listOf(
                R.string.home,
                R.string.movies,
                R.string.tv_shows,
                R.string.movie_lists,
                R.string.folders
            )
        }
        // Maps the route to a starting page: "movie" opens page 1, "tv" opens page 2, and a blank
        // or any other value opens page 0.
        val pageIndex = if (rootDestination.isNotBlank()) {
            when (rootDestination) {
                "movie" -> {
                    1
                }

                "tv" -> {
                    2
                }

                else -> {
                    0
                }
            }
        } else {
            0
        }
        // The initial page is used only when the pager state is first created, so a later change
        // to rootDestination does not move the pager. The page count comes from the tab list,
        // giving five pages.
        val state = rememberPagerState(pageIndex) {
            tabList.size
        }
        //icon show logic is different for page
        val topActionIcon by remember {
            // The collected values are State-backed delegates, so reading them here lets the
            // derived icon update when the page or any of those values changes. For example, on
            // page 1 with editing off and a filter applied, the result is ic_blue_filtered.
            derivedStateOf {
                when (state.currentPage) {
                    0 -> {
                        if (transferListUiState) {
                            com.soltetec.diskpanda.R.drawable.ic_transfer_gif
                        } else {
                            com.soltetec.diskpanda.R.mipmap.ic_file_transfer
                        }
                    }

                    1 -> {
                        if (movieEdit) {
                            com.soltetec.diskpanda.R.mipmap.ic_blue_right2
                        } else {
                            if (movieFilterMediaUiState.filtered) {
                                com.soltetec.diskpanda.R.mipmap.ic_blue_filtered
                            } else {
                                com.soltetec.diskpanda.R.mipmap.ic_blue_filter
                            }
                        }
                    }

                    2 -> {
                        if (tvEdit) {
                            com.soltetec.diskpanda.R.mipmap.ic_blue_right2
                        } else {
                            if (tvFilterMediaUiState.filtered) {
                                com.soltetec.diskpanda.R.mipmap.ic_blue_filtered
                            } else {
                                com.soltetec.diskpanda.R.mipmap.ic_blue_filter
                            }
                        }
                    }

                    3 -> {
                        com.soltetec.diskpanda.R.mipmap.ic_add_file
                    }

                    else -> {
                        // Any other page, which includes the folders page, gets 0. TopAction takes
                        // 0 to mean that no main icon is drawn.
                        0
                    }
                }
            }
        }
        val folderMore = remember {
            mutableStateOf(false)
        }
        TabScaffold(
            withTitleBar = isVisible,
            title = stringResource(R.string.navigation_theater),
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
            titleBarActions = {
                TopAction(topActionIcon, {
                    // This dispatch mirrors the icon choice above, using the same page and edit
                    // flag to decide what runs. Keep the two whens in step, or the icon would
                    // promise one action and trigger another.
                    when (state.currentPage) {
                        0 -> {
                            //transfer
                            RouteBuilder.startActivity(context, TransferActivity::class.java)
                        }

                        1 -> {
                            if (movieEdit) {
                                movieDetailsViewModel.sortMedia()
                            } else {
                                movieDetailsViewModel.showFilter()
                            }

                        }

                        2 -> {
                            if (tvEdit) {
                                tvDetailsViewModel.sortMedia()
                            } else {
                                tvDetailsViewModel.showFilter()
                            }
                        }

                        3 -> {
                            //create movie list
                            navigator.navigate(CreateMovieListScreenDestination())
                        }

                        4 -> {
                            folderMore.value = true
                        }
                    }
                }, {
                    // Second callback, run from the overflow menu on any page; it opens the
                    // ignored files and folders screen for the MEDIA service type.
                    navigator.navigate(IgnoredFileFolderScreenDestination(FileFolderType.MEDIA.serviceType))
                })
            },
            onFirstAction = {
                navigator.popBackStack()
            },
        ) {
            MainContent(
                state,
                tabList,
                navigator,
                movieDetailsViewModel,
                tvDetailsViewModel,
                theaterMovieListsViewModel,
                Modifier
            )
        }
    }
}

//tab row plus the pager holding one screen per tab
@Composable
private fun MainContent(
    state: PagerState,
    tabList: List<Int>,
    navigator: DestinationsNavigator,
    movieDetailsViewModel: MediaListViewModel,
    tvDetailsViewModel: MediaListViewModel,
    theaterMovieListsViewModel: TheaterMovieListsViewModel,
    modifier: Modifier = Modifier,
) {
    // Called only for its side effect inside composition; the returned navigator is not kept.
    rememberNavController().rememberDestinationsNavigator()
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab row highlights whatever page the pager reports, so swiping and tapping both keep
        // it in sync.
        MyTabRow(
            state.currentPage,
            Modifier
                .fillMaxWidth()
        ) {
            tabList.forEachIndexed { index, i ->
                MyTab(state.currentPage == index, {
                    // scrollToPage is a suspend call, so it runs in the composition-scoped
                    // coroutine scope and jumps straight to the tapped tab without animating.
                    scope.launch {
                        state.scrollToPage(index)
                    }
                }) {
                    Text(stringResource(i))
                }
            }
        }
        LineLight()
        // The pager disposes pages that leave the screen. Wrapping each page in a provider keyed 0
        // to 4 keeps the rememberSaveable state of that page's content, so it comes back when the
        // tab is revisited.
        val holder = rememberSaveableStateHolder()
        // Each page is keyed by its tab's string resource id, which gives it a stable identity
        // tied to its tab.
        HorizontalPager(
            state = state,
            Modifier.fillMaxSize(),
            key = { index ->
                tabList[index]
            }
        ) { page ->
            when (page) {
                0 -> {
                    holder.SaveableStateProvider(0) {
                        // Every page receives the outer navigator wrapped in
                        // ParentDestinationsNavigator rather than the raw navigator.
                        TheaterHomeScreen(ParentDestinationsNavigator(navigator))
                    }
                }

                1 -> {
                    holder.SaveableStateProvider(1) {
                        // The movies page gets the same instance whose edit and filter state
                        // drives the title bar icon.
                        TheaterMovieScreen(
                            movieDetailsViewModel,
                            ParentDestinationsNavigator(navigator)
                        )
                    }
                }

                2 -> {
                    holder.SaveableStateProvider(2) {
                        // The TV page likewise shares its view model with the title bar action.
                        TheaterTvListScreen(
                            tvDetailsViewModel,
                            ParentDestinationsNavigator(navigator)
                        )
                    }
                }

                3 -> {
                    holder.SaveableStateProvider(3) {
                        TheaterMovieListsScreen(
                            theaterMovieListsViewModel,
                            ParentDestinationsNavigator(navigator)
                        )
                    }
                }

                4 -> {
                    holder.SaveableStateProvider(4) {
                        // The folder view model is requested only when page 4 is first composed,
                        // through its assisted factory, with the MEDIA folder type.
                        val folderViewModel = hiltViewModel<TheaterFolderViewModel,TheaterFolderViewModel.TheaterFolderViewModelFactory> {
                            it.create(type = FileFolderType.MEDIA)
                        }
                        TheaterFolderScreen(folderViewModel,ParentDestinationsNavigator(navigator))
                    }
                }
            }
        }
    }
}

@Composable
private fun TopAction(
    icon: Int,
    onMainClick: () -> Unit,
    onIgnoreFolder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local to TopAction, so the menu's open state does not depend on the page or any view model.
    var menuShown by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // An icon value of 0 leaves only the overflow button, so that page has no main action.
        if (icon != 0) {
            IconButton(onClick = onMainClick) {
                RemoteNoBgImage(
                    model = icon,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
        Column {
            // The overflow button is drawn on every page, whatever the main icon is.
            IconButton(onClick = {
                menuShown = true
            }) {
                Icon(
                    painter = painterResource(com.soltetec.diskpanda.R.mipmap.ic_horizontal_dot),
                    modifier = Modifier
                        .size(30.dp)
                        .padding(4.dp, bottom = 8.dp),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
            val context = LocalContext.current
            // The label list is built once, at first composition, from the context held at that
            // time. Its positions match the indices handled in the popup callback below.
            val moreOptions = remember {
                listOf(
                    context.getString(R.string.ignored_files_folders)
                )
            }
            // The popup stays composed while menuShown is true, and dismissing it clears the flag.
            // Choosing entry 0, the only one in the list, calls onIgnoreFolder.
            if (menuShown) {
                PopupActions(moreOptions, true,
                    onDismissRequest = {
                        menuShown = false
                    }
                ) { index, _ ->
                    when (index) {
                        0 -> {
                            //ignored files
                            onIgnoreFolder()
                        }
                    }
                }
            }
        }
    }
}
