/*
 * Shows a picker where the user ticks movies and TV shows and hands the combined choice back to
 * the previous screen. Two ChooseMediaListViewModel instances, one per media type, are seeded from
 * the incoming selection and injected into a nested navigation host that swaps between a movie
 * grid and a TV grid. The tab row drives that host and keeps the tab index in
 * ChooseMediaViewModel. The title bar reads both selection flows for its count, and Done merges
 * both view models' selections into the back result.
 */
@file:JvmName("ChooseMediaScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaTvListScreenDestination
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.navigation.destination
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.theater.ChooseMediaListNavArgs
import com.soltetec.diskpanda.compose.ui.theater.ChooseMediaListViewModel
import com.soltetec.diskpanda.model.IMDBInfo
import java.util.ArrayList

/**
 * Takes the earlier selection as selectIds and returns an ArrayList of IMDBInfo through
 * resultNavigator, but only when Done is tapped.
 */
@Destination<RootGraph>
@Composable
fun ChooseMediaScreen(
    resultNavigator: ResultBackNavigator<java.util.ArrayList<IMDBInfo>>,
    selectIds: java.util.ArrayList<IMDBInfo>
) {
    val model = hiltViewModel<ChooseMediaViewModel>()
    // These are string resource ids, and their order fixes the tab indices: 0 is movies and 1 is
    // TV shows, the same numbers the onClick branches below test.
    val tabTitles = remember { listOf(R.string.movies, R.string.tv_shows) }
    val selectedTabIndex by model.selectedTabIndex.collectAsStateWithLifecycle()
    // This nav controller belongs to this screen and serves only the nested host below; the
    // navigator wraps it so tab clicks can navigate by generated destination.
    val navController = rememberNavController()
    val navigator = navController.rememberDestinationsNavigator()

    // Movies (type 1) and TV shows (type 2) each get their own list view model
    val movieScreenViewModel: ChooseMediaListViewModel = hiltViewModel<ChooseMediaListViewModel, ChooseMediaListViewModel.ChooseMediaListViewModelFactory>(
        key = "-8"
    ) { factory ->
        val list = ArrayList(selectIds.filter { it.type == 1 })
        // The key goes both to hiltViewModel and into the nav args, so the two calls get two
        // separate instances instead of one shared one. The factory lambda runs only when an
        // instance is first created. For example, selectIds with types [1, 2, 1] seeds this list
        // with two items and the TV list with one; an item of any other type goes to neither list.
        factory.create(ChooseMediaListNavArgs("-8", list))
    }

    val tvScreenViewModel: ChooseMediaListViewModel = hiltViewModel<ChooseMediaListViewModel, ChooseMediaListViewModel.ChooseMediaListViewModelFactory>(
        key = "-9"
    ) { factory ->
        val list = ArrayList(selectIds.filter { it.type == 2 })
        factory.create(ChooseMediaListNavArgs("-9", list))
    }

    // Both selection flows are collected here only to recompute the count shown in the title bar.
    val selectedMovieIds by movieScreenViewModel.selectItems.collectAsStateWithLifecycle()
    val selectedTvIds by tvScreenViewModel.selectItems.collectAsStateWithLifecycle()

    // No remember keys are needed because derivedStateOf reads the delegated State values and
    // updates when either changes. For example, 3 movies and 2 shows give 5.
    val allSelectIds = remember {
        derivedStateOf {
            selectedMovieIds.size + selectedTvIds.size
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Close navigates back with no result, so the caller's earlier selection stays as it was.
        TitleBar(allSelectIds.value, onClose = {
            resultNavigator.navigateBack()
        }) {
            // Movies come first, then TV shows, copied into a new ArrayList because the result
            // type is ArrayList.
            resultNavigator.navigateBack(ArrayList(movieScreenViewModel.selectedItemsOfType() + tvScreenViewModel.selectedItemsOfType()))
        }

        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.fillMaxWidth()
        ) {
            // One tab is made per title; the index both marks the tab as selected and picks which
            // destination to open.
            tabTitles.forEachIndexed { index, element ->
                MyTab(
                    selected = selectedTabIndex == index,
                    onClick = {
                        model.updateSelectTabIndex(index)
                        if (index == 0) {
                            // Popping up to the root with saveState, plus restoreState, keeps each
                            // tab's stack and state across switches. launchSingleTop stops a
                            // second tap on the same tab from pushing a duplicate.
                            navigator.navigate(ChooseMediaMovieListScreenDestination) {
                                popUpTo(NavGraphs.root) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        } else if (index == 1) {
                            navigator.navigate(ChooseMediaTvListScreenDestination) {
                                popUpTo(NavGraphs.root) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                    text = {
                        Text(text = stringResource(id = element))
                    }
                )
            }
        }
        LineLight()
        Spacer(Modifier.height(10.dp))

        NavHostContainer(navController, Modifier.fillMaxSize()) {
            // The host starts on the movie list. The dependencies builder gives each destination
            // the matching view model made above, so the grids change the same instances whose
            // selections feed the count and the Done result.
            DestinationsNavHost(
                NavGraphs.root,
                Modifier.fillMaxSize(),
                ChooseMediaMovieListScreenDestination,
                navController = navController,
                dependenciesContainerBuilder = {
                    destination(ChooseMediaMovieListScreenDestination) { dependency(movieScreenViewModel) }
                    destination(ChooseMediaTvListScreenDestination) { dependency(tvScreenViewModel) }
                },
                manualComposableCallsBuilder = {

                }
            )
        }
    }
}

/**
 * The close icon sits at the left and Done at the right. The centered count appears only when the
 * total is above zero, so with 0 selected the middle stays empty.
 */
@Composable
private fun TitleBar(
    allSelectIds: Int, onClose: () -> Unit, onDone: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        ImmutableImage(
            com.soltetec.diskpanda.R.mipmap.ic_close_with_bg,
            Modifier
                .size(20.dp)
                .align(Alignment.CenterStart)
                .clickable(onClick = onClose)
        )
        if (allSelectIds > 0) {
            BodyText(
                text = stringResource(R.string.select) + " " + "$allSelectIds",
                modifier = Modifier.align(Alignment.Center),
                fontWeight = FontWeight.Bold
            )
        }
        BodyMainText(
            text = stringResource(R.string.done),
            modifier = Modifier
                .clickable(onClick = onDone)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * The movie and TV destinations render the same content; only the injected view model differs,
 * which decides what the grid loads and where ticks are recorded.
 */
@Destination<RootGraph>
@Composable
fun ChooseMediaMovieListScreen(viewModel: ChooseMediaListViewModel) {
    MediaListContent(viewModel)
}


@Destination<RootGraph>
@Composable
fun ChooseMediaTvListScreen(viewModel: ChooseMediaListViewModel) {
    MediaListContent(viewModel)
}

@Composable
private fun MediaListContent(model: ChooseMediaListViewModel) {
    // The view model's pager is collected as lazy paging items, so pages load as the grid scrolls.
    val data = model.pager.collectAsLazyPagingItems()
    PagingLazyVerticalGrid(
        items = data,
        columns = GridCells.Adaptive(120.dp),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) { item ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The new state passed is the opposite of the item's current select flag, so
                    // each tap flips it. The check icon below reads that same flag.
                    model.toggleSelectItem(item, !item.select)
                }
        ) {
            // Blank strings and false fill the slots this picker does not use. The poster has no
            // play icon, since a tap here selects the item instead of playing it.
            MediaVideo(
                item.imdb_id.orEmpty(),
                item.poster.orEmpty(),
                item.durationFormat.orEmpty(),
                "",
                false,
                "",
                item.rating.toString(),
                item.type,
                "list",
                modifier = Modifier.fillMaxSize()
            )
            // This box overlays the poster in its bottom-right corner with a 5dp inset to hold the
            // selection indicator.
            Box(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd)
            ) {
                SelectableIcon(
                    item.select,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
