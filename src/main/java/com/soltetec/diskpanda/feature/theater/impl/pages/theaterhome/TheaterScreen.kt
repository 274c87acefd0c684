/*
 * Builds a tabbed theater screen: a top bar with a per-tab action icon and an overflow menu, a row
 * of five tabs, and a nested NavDisplay whose back stack has one top-level route per tab. The
 * selected tab index is saved state seeded from the type string. Tab clicks set it and navigate
 * the nested navigator, while an effect copies the current top-level key back into it, so back
 * navigation keeps the tab row in step. The same index picks which action icon shows and which
 * callback that icon fires.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberNavigationState
import com.soltetec.diskpanda.core.navigation.toEntries
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.RemoteNoBgImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFolderNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterHomeNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieListsNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterTvShowsNavKey
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun TheaterScreen(
    isTransfer: Boolean,
    type: String,
    overlayNavigator: Navigator,
    outerAnimatedVisibilityScope: AnimatedVisibilityScope,
    actionIcons: TheaterTabActionIcons,
    backClick: () -> Unit,
    onTransferClick: () -> Unit,
    onMovieFilterClick: () -> Unit,
    onTvFilterClick: () -> Unit,
    onCreateMovieListClick: () -> Unit,
    onIgnoredFilesClick: () -> Unit,
    sectionEntries: @Composable EntryProviderScope<NavKey>.(Navigator, AnimatedVisibilityScope) -> Unit
) {
    val viewModel = hiltViewModel<TheaterTabViewModel>()
    // topLevelRoutes and tabTitles are parallel lists, so index i must mean the same tab in both,
    // in tabIndexForType and in the when branches below.
    val topLevelRoutes =
        remember {
            listOf(
                TheaterHomeNavKey,
                TheaterMovieNavKey,
                TheaterTvShowsNavKey,
                TheaterMovieListsNavKey,
                TheaterFolderNavKey
            )
        }
    val tabTitles =
        remember {
            listOf(
                R.string.home,
                R.string.movies,
                R.string.tv_shows,
                R.string.movie_lists,
                R.string.folders
            )
        }
    // rememberSaveable keeps the tab across configuration changes; type only seeds the first
    // value, so a later change to type does not move the selection.
    var selectedTabIndex by rememberSaveable { mutableStateOf(tabIndexForType(type)) }
    // coerceIn keeps the start route in bounds even if a saved index lies outside the five routes,
    // for example 7 becomes 4.
    val navigationState =
        rememberNavigationState(
            topLevelRoutes[selectedTabIndex.coerceIn(0, topLevelRoutes.lastIndex)],
            topLevelRoutes.toSet()
        )
    // The nested Navigator is rebuilt only when a different navigationState instance is returned.
    val navigator =
        remember(navigationState) {
            Navigator(navigationState)
        }
    val entryProviders =
        navigationState.toEntries(
            entryProvider<NavKey> {
                // Caller-supplied destinations receive the outer overlay navigator and visibility
                // scope, not the nested navigator created above.
                sectionEntries(overlayNavigator, outerAnimatedVisibilityScope)
            }
        )
    // Keeps the selected tab in sync with the back stack's top-level route
    LaunchedEffect(navigationState.currentTopLevelKey) {
        // indexOf gives -1 for a key missing from the list, which falls back to the home tab 0.
        val tabIndex =
            topLevelRoutes.indexOf(navigationState.currentTopLevelKey).takeIf { it >= 0 } ?: 0
        if (tabIndex != selectedTabIndex) {
            selectedTabIndex = tabIndex
        }
    }
    val transferActive by viewModel.transferActive.collectAsState()
    // Tab 0 shows a transfer icon that follows transferActive, tabs 1 and 2 a filter icon, tab 3
    // an add icon, and tab 4 gets 0, which hides the button.
    val actionIconRes =
        when (selectedTabIndex) {
            0 -> if (transferActive) actionIcons.transferActiveRes else actionIcons.transferIdleRes
            1, 2 -> actionIcons.filterRes
            3 -> actionIcons.addFileRes
            else -> 0
        }
    // Setting the index before navigating updates the highlight at once; when the effect then
    // runs, it finds the same index and changes nothing.
    val onTabClick: (Int) -> Unit = { index ->
        selectedTabIndex = index
        navigator.navigate(topLevelRoutes[index])
    }
    val scaffoldTitle = stringResource(R.string.navigation_theater)
    TabScaffold(
        isTransfer,
        scaffoldTitle,
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
        onBackClick = backClick,
        actions = {
            TheaterTopAction(
                actionIconRes = actionIconRes,
                moreMenuRes = actionIcons.moreMenuRes,
                onAction = {
                    when (selectedTabIndex) {
                        // These branches mirror actionIconRes: tab 4 has no branch and, with icon
                        // 0, no button that could call onAction.
                        0 -> onTransferClick()
                        1 -> onMovieFilterClick()
                        2 -> onTvFilterClick()
                        3 -> onCreateMovieListClick()
                    }
                },
                onIgnoredFilesClick = onIgnoredFilesClick
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            MyTabRow(selectedTabIndex, Modifier.fillMaxWidth()) {
                TheaterTabs(
                    tabs = tabTitles,
                    selectedTabIndex = selectedTabIndex,
                    onTabClick = onTabClick
                )
            }
            LineLight()
            // System back goes to the nested navigator, so it pops within the theater sections.
            NavDisplay(
                entryProviders,
                Modifier.fillMaxSize(),
                onBack = navigator::goBack
            )
        }
    }
}

/**
 * Draws the optional action icon and an overflow button whose popup is shown while the local
 * showMenu flag is true; the popup's dismiss callback clears it.
 */
@Composable
private fun TheaterTopAction(
    actionIconRes: Int,
    moreMenuRes: Int,
    onAction: () -> Unit,
    onIgnoredFilesClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var showMenu by remember { mutableStateOf(false) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A zero resource means the current tab has no action
        if (actionIconRes != 0) {
            IconButton(onClick = onAction) {
                RemoteNoBgImage(
                    actionIconRes,
                    Modifier.size(20.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Column {
            IconButton(onClick = { showMenu = true }) {
                ImmutableImage(moreMenuRes, Modifier.size(20.dp))
            }
            // The popup reports positions in this list, so index 0 is the ignored-files entry; any
            // added item needs a matching index branch below.
            val menuItems = listOf(stringResource(R.string.ignored_files_folders))
            if (showMenu) {
                PopupActions(
                    menuItems,
                    true,
                    { showMenu = false }
                ) { index, _ ->
                    if (index == 0) {
                        onIgnoredFilesClick()
                    }
                }
            }
        }
    }
}

/**
 * Each tab label resolves its string resource id, and a click reports the tab's position rather
 * than the resource id.
 */
@Composable
private fun TheaterTabs(
    tabs:List<Int>,
    selectedTabIndex:Int,
    onTabClick:(Int)->Unit
){
    tabs.forEachIndexed { index, i ->
        MyTab(
            selectedTabIndex == index,
            {
                onTabClick(index)
            }
        ) {
            Text(stringResource(i))
        }
    }
}
/**
 * Maps the entry type to a tab index: "movie" gives 1, "tv" gives 2, and any other string,
 * including an empty one, gives the home tab 0.
 */
private fun tabIndexForType(type: String): Int =
    when (type) {
        "movie" -> 1
        "tv" -> 2
        else -> 0
    }
