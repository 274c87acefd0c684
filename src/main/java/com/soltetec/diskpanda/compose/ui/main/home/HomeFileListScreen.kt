/*
 * Shows a paged file list for one folder and sends each tap to the right handler.
 * HomeFileListScreen builds a view model from the folder id and name through a Hilt assisted
 * factory. It then passes that model to HomeFileListScreenContent, which collects the pager and UI
 * state and wires the callbacks into the stateless HomeFileListContent. A folder tap opens the
 * slide screen, and a music file loads its file info before opening the player. Other files post
 * the loaded page snapshot and open through FileOpenUtils.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.getPreViewModeIcon
import com.soltetec.diskpanda.compose.ui.main.file.FileList
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

/**
 * Holds no state and draws only what its parameters give it, so callers decide what every tap does
 * and which mode is shown.
 */
@Composable
fun HomeFileListContent(
    title: String,
    listMode: FilePreviewMode,
    data: LazyPagingItems<FilePreviewModel>,
    showTabs: Boolean,
    modeClick:() -> Unit,
    itemClick: (FilePreviewModel) -> Unit,
    moreClick: (FilePreviewModel) -> Unit,
    backClick:() -> Unit
) {
    TabScaffold(
        showTabs, title,
        onFirstAction = backClick, titleBarActions = {
            if (data.itemCount > 0) {
                // The mode toggle appears only when itemCount is above zero, so an empty or
                // still-loading list shows no switch; its icon follows the current listMode.
                IconButton(onClick = modeClick) {
                    ImmutableImage(
                        getPreViewModeIcon(listMode),
                        Modifier.size(20.dp)
                    )
                }
            }
        }, mainContent = {
            FileList(listMode, data,
                false,
                itemClick, {},
                moreClick,
                {},
                Modifier)
        })
}

/**
 * Route entry point: always shows tabs, and back pops the navigator stack.
 */
@Composable
fun HomeFileListScreen(
    fid: String,
    name: String,
    navigator: DestinationsNavigator
) {
    // The creation callback wraps fid and name in HomeFileListNavArgs, so the view model is built
    // with these route values rather than read from saved state.
    val model = hiltViewModel<HomeFileListViewModel,HomeFileListViewModel.HomeFileListViewModelFactory>(
        creationCallback = {factory ->
            factory.create(HomeFileListNavArgs(fid, name))
        }
    )
    HomeFileListScreenContent(
        navigator, model,true
    ) {
        navigator.popBackStack()
    }
}

/**
 * Binds the view model to the layout; callers pick whether tabs show and what back does.
 */
@Composable
fun HomeFileListScreenContent(
    navigator: DestinationsNavigator,
    model: HomeFileListViewModel,
    showTabs: Boolean,
    backClick:() -> Unit
) {
    val items = model.pager.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so title
    // and mode update only then.
    val state by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    HomeFileListContent(
        state.title,
        state.mode,
        items,
        showTabs,
        modeClick = {
            model.switchListMode()
        }, itemClick = {
            if (it.is_dir == 1) {
                // is_dir equal to 1 marks a folder; a null fid becomes an empty parent id.
                navigator.navigate(
                    FilesSlideScreenDestination(
                        parentId = it.fid ?: "",
                        showBack = true,
                    )
                )
            } else {
                // A file counts as music by its name alone.
                if (CommonUtils.isMusicFile(it.file_name)) {
                    // Navigation waits for the file info callback; when parentShareFileInfo is
                    // null, shareFid and fromUid are empty strings.
                    model.getFileInfo(it.fid.orEmpty()) { parent ->
                        navigator.navigate(
                            MusicPlayBottomScreenDestination(
                                MusicFiles.FileDirList(
                                    it,
                                    dirFid = it.parent_id.orEmpty(),
                                    shareFid = parent.parentShareFileInfo?.let { info -> getUsefulFid(info) }
                                        .orEmpty(),
                                    fromUid = parent.parentShareFileInfo?.let { info -> getUsefulUid(info) }
                                        .orEmpty(),
                                )
                            )
                        )
                    }
                } else {
                    // Posts a new ArrayList of the items loaded so far, leaving out unloaded
                    // placeholders, so later paging changes don't alter the posted list.
                    FileListLiveData.get().postValue(ArrayList(items.itemSnapshotList.items))
                    // When getActivity yields null, the tap opens nothing, though the list above
                    // is still posted.
                    context.getActivity()?.let { activity ->
                        FileOpenUtils.openFile(
                            context, it, "",
                            fromUid = "",
                            0,
                            0,
                            activity.supportFragmentManager
                        )
                    }
                }
            }
        }, moreClick = {
            context.getActivity()?.let { activity ->
                FileMoreActionFragment.newInstance(it)
                    .show(activity.supportFragmentManager, "FileMoreActionFragment")
            }
        }, backClick = backClick
    )
}
