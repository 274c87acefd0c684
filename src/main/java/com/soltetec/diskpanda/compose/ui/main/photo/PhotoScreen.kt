/*
 * Builds the photo section: a tab bar above a nested navigation host that switches between all
 * photos, all videos, albums and folders. PhotoScreenContent picks the first tab from the
 * PhotoScreenType, keeps the selected tab index in saveable state, and passes both to MainContent,
 * which drives its own NavController, separate from the outer navigator. Title bar actions go to
 * the outer navigator or start an activity. The type-to-index mapping, the destination list and
 * the tab labels must stay in the same order, because one index selects from all three. ImageShare
 * draws an album thumbnail as a shared element, using the animated visibility scope that
 * PhotoScreenContent provides.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.android.resources.R
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.AllPhotosScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AllVideosScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MyAlbumsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterFolderScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.FileFolderType
import com.soltetec.diskpanda.compose.model.PhotoScreenType
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderViewModel
import com.soltetec.diskpanda.compose.util.AlbumThumbnailSharedElementKey
import com.soltetec.diskpanda.view.activity.file.TransferActivity

@Composable
fun PhotoScreenContent(
    type: PhotoScreenType,
    backBtnNeeded: Boolean,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Captured here so the transfer callback can start an activity without reading the composition
    // local inside the lambda.
    val ctx: Context = LocalContext.current
    val photoVM: PhotoViewModel = hiltViewModel()
    // The Boolean from this state only feeds TransferIcon. Collection pauses while the lifecycle
    // is below STARTED and resumes afterwards.
    val isExternalConnected: State<Boolean> =
        photoVM.transfer.collectAsStateWithLifecycle()
    // index of the tab that is opened first
    val photoTab = remember(type) {
        // Keyed on type, so a new type recomputes the index. For example, VIDEO gives 1, which
        // picks AllVideosScreenDestination from the list below and the videos label in
        // MainContent.
        when (type) {
            PhotoScreenType.PHOTO -> 0
            PhotoScreenType.VIDEO -> 1
            PhotoScreenType.ALBUM -> 2
            PhotoScreenType.FOLDER -> 3
        }
    }
    // rememberSaveable uses photoTab only on first composition. The index then survives
    // configuration changes, and a later change of type does not reset it.
    var tabIndex = rememberSaveable {
        mutableIntStateOf(
            photoTab
        )
    }
    // Descendants such as ImageShare read this local with !!, so they must compose inside this
    // provider or they throw.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // The title bar appears only when backBtnNeeded is true. Its first action pops the outer
        // back stack, not the nested one.
        TabScaffold(
            title = stringResource(R.string.photos),
            withTitleBar = backBtnNeeded,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
            onFirstAction = {
                navigator.popBackStack()
            },
            titleBarActions = {
                TitleBar(isExternalConnected.value,
                    onTransfer = {
                        RouteBuilder.startActivity(ctx, TransferActivity::class.java)
                    },
                    onAddAlbum = {
                        navigator.navigate(
                            CreateAlbumScreenDestination()
                        )
                    },
                    onOpenIgnoredFilesFolders = {
                        navigator.navigate(IgnoredFileFolderScreenDestination(
                            FileFolderType.PHOTO.serviceType
                        ))
                    })
            },
        ) {
            // The order must match both the when mapping above and the labels in MainContent,
            // since tab i navigates to entry i.
            val list = listOf(
                AllPhotosScreenDestination,
                AllVideosScreenDestination,
                MyAlbumsScreenDestination,
                TheaterFolderScreenDestination,
            )
            // photoTab sets the start destination of the nested host. tabIndex only decides which
            // tab is highlighted, so after restoration these two values can differ.
            MainContent(
                photoTab,
                tabIndex.intValue,
                navigator,
                list,
                modifier = Modifier,
                tabIndexChanged = {
                    tabIndex.intValue = it
                }
            )
        }
    }
}

/**
 * Entry point that always shows the title bar with a back action. It shares all state handling
 * with PhotoScreenContent.
 */
@Composable
fun PhotoScreen(
    navigator: DestinationsNavigator,
    type: PhotoScreenType,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    PhotoScreenContent(
        type = type,
        backBtnNeeded = true,
        navigator = navigator,
        animatedVisibilityScope = animatedVisibilityScope,
    )
}

@Composable
private fun MainContent(
    scrollPosition: Int,
    tabIndex: Int,
    navigator: DestinationsNavigator,
    navItems: List<Direction>,
    modifier: Modifier = Modifier,
    tabIndexChanged: (Int) -> Unit,
) {
    // Unkeyed remember holding string resource ids, which are resolved per tab when the tab text
    // is composed.
    val labels = remember {
        buildList {
            add(R.string.photos)
            add(R.string.videos)
            add(R.string.my_albums)
            add(R.string.folders)
        }
    }
    // The tabs switch this nested controller. The navigator parameter still targets the outer
    // graph.
    val nestedNavController = rememberNavController()
    val nestedNavNavigator =
        nestedNavController.rememberDestinationsNavigator()
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Tabs
        MyTabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // navItems[i] is indexed by label position, so navItems needs at least as many entries
            // as there are labels (four).
            labels.forEachIndexed { i, v ->
                MyTab(selected = tabIndex == i, onClick = {
                    tabIndexChanged(i)
                    nestedNavNavigator.navigate(navItems[i]) {
                        // Popping to the root with saveState keeps the back stack of the tab being
                        // left. restoreState then brings back the stack saved for the target tab.
                        popUpTo(NavGraphs.root) {
                            saveState = true
                        }
                        // A repeated tap on the current tab does not push a second copy of its
                        // destination.
                        launchSingleTop = true
                        restoreState = true
                    }
                }) {
                    Text(text = stringResource(v))
                }
            }
        }
        LineLight()
        Spacer(modifier = Modifier.size(10.dp))

        NavHostContainer(
            navController = nestedNavController,
            modifier = Modifier.fillMaxSize(),
        ) {
            // start is navItems[scrollPosition]. Every destination receives a
            // ParentDestinationsNavigator that wraps the outer navigator.
            DestinationsNavHost(
                modifier = Modifier.fillMaxSize(),
                start = navItems[scrollPosition],
                navGraph = NavGraphs.root,
                navController = nestedNavController,
                dependenciesContainerBuilder = {
                    val parentDestinationsNavigator = ParentDestinationsNavigator(navigator)
                    this.dependency(parentDestinationsNavigator)
                    when (destination.route) {
                        // Only the folder tab gets an extra dependency. The other routes fall
                        // through to the empty branch.
                        TheaterFolderScreenDestination.route -> {
                            // Builds TheaterFolderViewModel through its assisted factory with
                            // FileFolderType.PHOTO, so the folder screen works with photo folders
                            // here.
                            dependency(
                                hiltViewModel<TheaterFolderViewModel, TheaterFolderViewModel.TheaterFolderViewModelFactory> { factory ->
                                    factory.create(FileFolderType.PHOTO)
                                }
                            )
                        }

                        else -> {

                        }
                    }
                },
                manualComposableCallsBuilder = {
                },
            )
        }
    }
}

@Composable
private fun TitleBar(
    isExternalConnected: Boolean,
    onTransfer: () -> Unit,
    onAddAlbum: () -> Unit,
    onOpenIgnoredFilesFolders: () -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Forwards straight to onAddAlbum, which in PhotoScreenContent opens
        // CreateAlbumScreenDestination.
        IconButton(onClick = onAddAlbum,
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
        IconButton(onClick = onTransfer,
        ) {
            // The icon reflects the external-connection flag collected in PhotoScreenContent.
            TransferIcon(isExternalConnected)
        }
        //filter
        val showFilterPopup = remember { mutableStateOf(false) }
        // The overflow button and its popup share this Column, and the popup shows only while
        // showFilterPopup is true.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
            IconButton(onClick = {
                showFilterPopup.value = true
            },
            ) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }

            val ctx = LocalContext.current
            // The strings are resolved once with the context captured on first composition and are
            // not refreshed while this stays in composition.
            val popupList = remember {
                listOf(
                    ctx.getString(R.string.ignored_files_folders),
                )
            }
            if (showFilterPopup.value) {
                // The dismiss callback clears the flag. Item position 0 is the only entry and the
                // only one handled, mapping to onOpenIgnoredFilesFolders.
                PopupActions(popupList, true, {
                    showFilterPopup.value = false
                }) { pos, _ ->
                    if (pos == 0) {
                        onOpenIgnoredFilesFolders()
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ImageShare(
    image: String,
    id: Long,
) {
    // Needs a SharedTransitionScope receiver and a provided LocalNavAnimatedVisibilityScope, and
    // fills all available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // sharedBounds keyed by AlbumThumbnailSharedElementKey(id) pairs this image with any
        // element using the same id. During navigation, their bounds animate between the two
        // screens.
        RemoteImage(
            model = image,
            modifier = Modifier
                .sharedBounds(
                    rememberSharedContentState(AlbumThumbnailSharedElementKey(id)),
                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!,
                )
                .fillMaxSize(),
            contentDescription = "",
        )
    }
}
