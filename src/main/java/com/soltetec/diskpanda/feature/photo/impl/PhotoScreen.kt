/*
 * Shows the photo area as four tabs: photos, videos, my albums and folders. PhotoScreen reads the
 * transfer flag from the view model and passes it, with every callback, to PhotoScreenContent.
 * PhotoScreenContent picks a starting tab from the screen type and builds a scaffold whose title
 * bar has create, transfer and overflow actions. MainContent keeps its own back stack, with one
 * top-level route per tab, and renders it with NavDisplay below a tab row. The highlighted tab
 * index is held in saveable state in PhotoScreenContent, and both tab clicks and a route-following
 * effect update it.
 */
package com.soltetec.diskpanda.feature.photo.impl

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.android.resources.R
import com.soltetec.diskpanda.core.model.PhotoScreenType
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberNavigationState
import com.soltetec.diskpanda.core.navigation.toEntries
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoAllPhotosTabNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoAllVideosTabNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoMyAlbumsTabNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFolderNavKey

@Composable
fun PhotoScreen(
    editMode: Boolean,
    onBackClick: () -> Unit,
    onCreateAlbumClick: () -> Unit,
    onTransferClick: () -> Unit,
    onIgnoredClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit,
    type: PhotoScreenType,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    mainNavigator: Navigator,
    wireTheaterFolder: EntryProviderScope<NavKey>.(Navigator) -> Unit,
    onGalleryItemOpen: (Context, PhotoItemDto, List<PhotoItemDto>) -> Unit,
    viewModel: PhotoViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // transfer icon reflects the latest value once the screen is visible again.
    val isTransferring by viewModel.transfer.collectAsStateWithLifecycle()
    PhotoScreenContent(
        type = type,
        editMode = editMode,
        onBackClick = onBackClick,
        onCreateAlbumClick = onCreateAlbumClick,
        onTransferClick = onTransferClick,
        onIgnoredClick = onIgnoredClick,
        onAlbumClick = onAlbumClick,
        animatedVisibilityScope = animatedVisibilityScope,
        modifier = modifier,
        isTransferring = isTransferring,
        mainNavigator = mainNavigator,
        wireTheaterFolder = wireTheaterFolder,
        onGalleryItemOpen = onGalleryItemOpen
    )
}

@Composable
fun PhotoScreenContent(
    type: PhotoScreenType,
    editMode: Boolean,
    onBackClick: () -> Unit,
    onCreateAlbumClick: () -> Unit,
    onTransferClick: () -> Unit,
    onIgnoredClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    isTransferring: Boolean = false,
    mainNavigator: Navigator,
    wireTheaterFolder: EntryProviderScope<NavKey>.(Navigator) -> Unit,
    onGalleryItemOpen: (Context, PhotoItemDto, List<PhotoItemDto>) -> Unit
) {
    // These indexes must follow the order of tabTitles and topLevelRoutes in MainContent; for
    // example, ALBUM gives 2, which selects the my albums title and PhotoMyAlbumsTabNavKey.
    val initialTab = remember(type) {
        when (type) {
            PhotoScreenType.PHOTO -> 0
            PhotoScreenType.VIDEO -> 1
            PhotoScreenType.ALBUM -> 2
            PhotoScreenType.FOLDER -> 3
        }
    }
    // This is not keyed on type, so initialTab only seeds the first composition (or the restored
    // value); a later change of type does not reset the highlighted tab here.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(initialTab) }
    // Descendants, including the tab destinations, read the animation scope through
    // LocalNavAnimatedVisibilityScope instead of receiving it as a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        TabScaffold(
            showTabBar = editMode,
            title = stringResource(R.string.photos),
            modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
            onBackClick = onBackClick,
            actions = {
                TitleBar(
                    isTransferring,
                    onTransferClick,
                    onCreateAlbumClick,
                    onIgnoredClick
                )
            }
        ) {
            // tabIndex gets initialTab, not selectedTabIndex, so the nested back stack starts at
            // the route for the requested type, while selectedTabIndex only drives the tab
            // highlight.
            MainContent(
                tabIndex = initialTab,
                selectedTabIndex = selectedTabIndex,
                onTabClick = { selectedTabIndex = it },
                onCreateAlbumClick = onCreateAlbumClick,
                onAlbumClick = onAlbumClick,
                mainNavigator = mainNavigator,
                wireTheaterFolder = wireTheaterFolder,
                onGalleryItemOpen = onGalleryItemOpen
            )
        }
    }
}

@Composable
private fun TitleBar(
    isTransferring: Boolean,
    onTransferClick: () -> Unit,
    onCreateAlbumClick: () -> Unit,
    onIgnoredClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onCreateAlbumClick) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
        IconButton(onClick = onTransferClick) {
            TransferIcon(isTransferring)
        }
        // The popup flag uses plain remember, so an open popup is not restored after recreation;
        // the dismiss callback below sets it back to false.
        var showPopup by remember { mutableStateOf(false) }
        Column {
            IconButton(onClick = { showPopup = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
            // The popup holds a single entry, so index 0 is the only index onItemClick acts on.
            val ignoredActions = listOf(stringResource(R.string.ignored_files_folders))
            if (showPopup) {
                PopupActions(
                    ignoredActions,
                    true,
                    { showPopup = false },
                    onItemClick = { index, _ ->
                        // The only action opens the ignored files and folders
                        if (index == 0) {
                            onIgnoredClick()
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun MainContent(
    tabIndex: Int,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
    onCreateAlbumClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit,
    mainNavigator: Navigator,
    wireTheaterFolder: EntryProviderScope<NavKey>.(Navigator) -> Unit,
    onGalleryItemOpen: (Context, PhotoItemDto, List<PhotoItemDto>) -> Unit
) {
    val context = LocalContext.current
    // Binds the current Context once so destinations get a two-argument handler; it is rebuilt
    // only when onGalleryItemOpen or the context changes, which keeps the tabEntryProvider key
    // stable.
    val onItemOpen: (PhotoItemDto, List<PhotoItemDto>) -> Unit = remember(onGalleryItemOpen, context) {
        { item, snapshot -> onGalleryItemOpen(context, item, snapshot) }
    }
    // Titles share their index with topLevelRoutes; a tab at position i navigates to
    // topLevelRoutes[i], so both lists must change together.
    val tabTitles = remember {
        listOf(
            R.string.photos,
            R.string.videos,
            R.string.my_albums,
            R.string.folders
        )
    }
    val topLevelRoutes = remember {
        listOf<NavKey>(
            PhotoAllPhotosTabNavKey,
            PhotoAllVideosTabNavKey,
            PhotoMyAlbumsTabNavKey,
            TheaterFolderNavKey
        )
    }
    // coerceIn clamps the start index into the route list; 5 becomes 3 (TheaterFolderNavKey) and
    // -1 becomes 0. The full set marks all four routes as top-level keys for this nested state.
    val navigationState = rememberNavigationState(
        topLevelRoutes[tabIndex.coerceIn(0, topLevelRoutes.lastIndex)],
        topLevelRoutes.toSet()
    )
    // This Navigator drives only the nested tab state; mainNavigator is a separate object passed
    // through to the destinations.
    val navigator = remember(navigationState) { Navigator(navigationState) }
    // The provider is rebuilt whenever any key changes, so a new callback identity from the caller
    // causes a new entry provider.
    val tabEntryProvider = remember(
        onCreateAlbumClick,
        navigator,
        onAlbumClick,
        mainNavigator,
        wireTheaterFolder,
        onItemOpen
    ) {
        entryProvider {
            // The same onItemOpen handler fills two parameters of photoTabEntries.
            photoTabEntries(
                mainNavigator,
                navigator,
                onCreateAlbumClick,
                onAlbumClick,
                onItemOpen,
                onItemOpen,
                wireTheaterFolder
            )
        }
    }
    // Entries are derived from navigationState on every composition, so navigation changes show up
    // in NavDisplay on the next recomposition.
    val entries = navigationState.toEntries(tabEntryProvider)

    // Keep the selected tab in sync with the current top level route; unknown routes fall back to the first tab
    LaunchedEffect(navigationState.currentTopLevelKey) {
        // For example, TheaterFolderNavKey gives index 3; the comparison below skips onTabClick
        // when the highlight already matches.
        val index = topLevelRoutes.indexOf(navigationState.currentTopLevelKey).takeIf { it >= 0 } ?: 0
        if (index != selectedTabIndex) {
            onTabClick(index)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The row draws its selection indicator from selectedTabIndex, which lives in
        // PhotoScreenContent's saveable state.
        MyTabRow(selectedTabIndex, Modifier.fillMaxWidth()) {
            tabTitles.forEachIndexed { index, title ->
                MyTab(
                    selectedTabIndex == index,
                    {
                        // The highlight is updated before navigating so it moves right away; once
                        // the route changes, the effect above finds the same index and does
                        // nothing.
                        onTabClick(index)
                        navigator.navigate(topLevelRoutes[index])
                    }
                ) { Text(stringResource(title)) }
            }
        }

        LineLight()
        // Adds a fixed 10 dp gap between the divider line and the tab content.
        Spacer(Modifier.height(10.dp))

        // Back presses inside the tab content call goBack on the nested navigator, not on
        // mainNavigator.
        NavDisplay(
            entries = entries,
            modifier = Modifier.fillMaxSize(),
            onBack = { navigator.goBack() },
        )
    }
}
