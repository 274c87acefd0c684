/*
 * Declares the destinations of the home navigation graph, each wrapping a shared screen-content
 * composable with a view model obtained from Hilt. The embedded screens are shown without their
 * own title bar, top bar or back button, because each destination passes false for those flags.
 * The movies, TV shows, music and photo destinations receive the navigation
 * AnimatedVisibilityScope, and all but the photo one expose it to their content through
 * LocalNavAnimatedVisibilityScope. The offline destination keeps its own state: a paged file list,
 * the file picked from the more-action menu and a flag for a delete prompt. Its more-action first
 * looks up the offline record, then shows either a dialog fragment or that prompt.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManageBookGroupScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.model.PhotoScreenType
import com.soltetec.diskpanda.compose.ui.book.BooksScreenContent
import com.soltetec.diskpanda.compose.ui.book.BooksScreenViewModel
import com.soltetec.diskpanda.compose.ui.channel.ChannelScreenContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.photo.PhotoScreenContent
import com.soltetec.diskpanda.compose.ui.main.recent.RecentScreenContent
import com.soltetec.diskpanda.compose.ui.music.MusicScreenContent
import com.soltetec.diskpanda.compose.ui.music.MusicViewModel
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.view.dialog.OfflineMoreActionFragment
import kotlinx.coroutines.launch

/**
 * Lays out one full-width action row: a 16dp icon, a 10dp gap, then body text, top-aligned, inside
 * 16dp horizontal and 12dp vertical padding.
 */
@Composable
private fun ActionItem(
    iconId: Int, text: String, modifier: Modifier = Modifier
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ImmutableImage(iconId, Modifier.size(16.dp))
        Spacer(Modifier.width(10.dp))
        BodyText(text)
    }
}

@Composable
@Destination<HomeNavGraph>
fun HomeBookScreen(navigator: DestinationsNavigator) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so returning to this
    // destination reuses the same view model while its entry stays on the back stack.
    val booksScreenViewModel = hiltViewModel<BooksScreenViewModel>()
    // backStackCanPop is false because this screen sits inside the home graph. The ignored-items
    // screen is opened with the argument "book".
    BooksScreenContent(
        navigator,
        booksScreenViewModel,
        backStackCanPop = false,
        backClick = {

        },
        manageClick = {
            navigator.navigate(ManageBookGroupScreenDestination)
        },
        ignoredClick = {
            navigator.navigate(IgnoredFileFolderScreenDestination("book"))
        }
    )
}

@Composable
@Destination<HomeNavGraph>
fun HomeChannelScreen(navigator: DestinationsNavigator) {
    ChannelScreenContent(false, navigator)
}

@Composable
@Destination<HomeNavGraph>
fun HomeRecentScreen(navigator: DestinationsNavigator) {
    RecentScreenContent(false, navigator)
}


@Composable
@Destination<HomeNavGraph>
fun HomeMoviesScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val context = LocalContext.current
    // The assisted factory in creationCallback runs only when the view model is first created. The
    // title string is read once at that point, so later recompositions keep the original
    // HomeFileListNavArgs.
    val viewModel = hiltViewModel(
        creationCallback = { factory: MediaListViewModel.MediaListViewModelFactory ->
            factory.create(
                HomeFileListNavArgs(
                    "-8",
                    context.getString(R.string.movies)
                )
            )
        }
    )
    // Providing the scope as a composition local lets any descendant of MediaListScreenContent
    // read it without passing it through every parameter list.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        MediaListScreenContent(
            viewModel = viewModel,
            showTitleBar = false,
            backClick = { navigator.popBackStack() },
            navigator = navigator
        )
    }
}

@Composable
@Destination<HomeNavGraph>
fun HomeTvShowsScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val context = LocalContext.current
    // Built the same way as the movies destination, with "-9" and the TV shows title as the
    // navigation arguments.
    val viewModel = hiltViewModel(
        creationCallback = { factory: MediaListViewModel.MediaListViewModelFactory ->
            factory.create(
                HomeFileListNavArgs(
                    "-9",
                    context.getString(R.string.tv_shows)
                )
            )
        }
    )

    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        MediaListScreenContent(
            viewModel = viewModel,
            showTitleBar = false,
            backClick = { navigator.popBackStack() },
            navigator = navigator
        )
    }
}

@Composable
@Destination<HomeNavGraph>
fun HomeMusicScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // Unlike the media list screens, MusicViewModel is created without navigation arguments, so no
    // factory callback is needed.
    val viewModel = hiltViewModel<MusicViewModel>()
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        MusicScreenContent(
            viewModel = viewModel,
            hasTopBar = false,
            backClick = { navigator.popBackStack() },
            filterClick = {},
            navigator = navigator
        )
    }
}

@Composable
@Destination<HomeNavGraph>
fun HomeOfflineScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    // Same factory pattern, with "-10" and the offline title; the view model supplies the pager,
    // the UI state and deleteOfflineFile used below.
    val viewModel = hiltViewModel(
        creationCallback = { factory: HomeFileListViewModel.HomeFileListViewModelFactory ->
            factory.create(
                HomeFileListNavArgs(
                    "-10", context.getString(R.string.offline_file)
                )
            )
        }
    )
    // The pager becomes LazyPagingItems for the list. The UI state is collected with the
    // lifecycle, so collection pauses while the screen is below STARTED.
    val pagingItems = viewModel.pager.collectAsLazyPagingItems()
    val homeUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Lookups launched in this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Both values survive recomposition but not configuration changes, because they use remember
    // rather than rememberSaveable.
    val showDeletePop = remember { mutableStateOf(false) }
    val deleteFile = remember { mutableStateOf<FilePreviewModel?>(null) }
    HomeFileListContent(
        title = homeUiState.title,
        listMode = homeUiState.mode,
        data = pagingItems, showTabs = false, modeClick = {
            viewModel.switchListMode()
        }, itemClick = { fileItem ->
            if (fileItem.is_dir == 1) {
                // Folders (is_dir == 1) open in the slide screen; a null fid is passed as an empty
                // string.
                navigator.navigate(
                    FilesSlideScreenDestination(fileItem.fid ?: "")
                );
            } else {
                // Posts a copy of the loaded items before opening the file. The list excludes
                // placeholders for pages not yet loaded, so it holds only what has been fetched so
                // far.
                FileListLiveData.get().postValue(ArrayList(pagingItems.itemSnapshotList.items))
                // If no activity is found, nothing opens, but the list has already been posted.
                context.getActivity()?.also { activity ->
                    FileOpenUtils.openFile(
                        context, fileItem, "", "", 0, 0, activity.supportFragmentManager
                    )
                }
            }
        }, moreClick = {
            deleteFile.value = it
            scope.launch {
                // deleteFile is set before the lookup starts, so the delete prompt knows which
                // file to act on if the record turns out to be missing.
                val offlineFile =
                    OfflineFileHelper.getInstance().findOfflineFileByUidFid(it.fid)
                if (offlineFile != null) {
                    // The menu fragment is built from the stored offline record, not from the list
                    // item.
                    val menu =
                        OfflineMoreActionFragment.newInstance(
                            offlineFile
                        )
                    context.getActivity()?.also { activity ->
                        activity.showDialogFragment(menu)
                    }
                } else {
                    // The file is no longer stored offline, so offer to delete the stale record
                    showDeletePop.value = true
                }
            }
        }) {
    }
    // The prompt stays visible while the flag is true; dismissing it clears the flag.
    if (showDeletePop.value) {
        MessageHintDialog(
            "File not exists,Delete it now?",
            onDismiss = { showDeletePop.value = false },
            onConfirm = {
                deleteFile.value?.also {
                    // On success the pager is refreshed so the deleted entry drops out of the
                    // list.
                    viewModel.deleteOfflineFile(it, success = {
                        pagingItems.refresh()
                    })
                }
            })
    }
}

@Composable
@Destination<HomeNavGraph>
fun HomePhotoScreen(
    navigator: DestinationsNavigator,
    type: PhotoScreenType? = PhotoScreenType.PHOTO,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // The type parameter already defaults to PHOTO, so the fallback applies only when null is
    // passed explicitly.
    PhotoScreenContent(
        type = type ?: PhotoScreenType.PHOTO,
        backBtnNeeded = false,
        navigator = navigator,
        animatedVisibilityScope = animatedVisibilityScope
    )
}

@Composable
@Destination<HomeNavGraph>
fun HomeStarredScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    val viewModel = hiltViewModel(
        creationCallback = { factory: HomeFileListViewModel.HomeFileListViewModelFactory ->
            factory.create(
                HomeFileListNavArgs(
                    "-6", context.getString(R.string.starred)
                )
            )
        }
    )
    // Starred files use the shared list screen with "-6" and the starred title. Tabs are hidden,
    // and back pops the navigator.
    HomeFileListScreenContent(
        navigator = navigator,
        model = viewModel,
        showTabs = false,
        backClick = { navigator.popBackStack() })
}
