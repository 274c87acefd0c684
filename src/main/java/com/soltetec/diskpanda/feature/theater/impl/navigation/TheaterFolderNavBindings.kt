/*
 * Builds the content of a folder tab for one FileFolderType and registers it as a navigation
 * entry. TheaterFolderTabContent creates a view model for the type and derives the stack
 * navigation bindings from it. It then wraps each binding call in a remembered lambda, so
 * TheaterFolderScreen receives callbacks that change only when their inputs do. The screen also
 * gets a slot lambda that forwards its seven arguments to folderFileListBinding, which hands them
 * unchanged to TheaterFolderFileListContent. wireTheaterFolderEntry hooks this tab into an entry
 * scope for a given folder type and navigator.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel

/**
 * Forwards every argument unchanged. folderFileList in the stack entry provider has the same
 * parameters and body, so a change to TheaterFolderFileListContent's signature must be made in
 * both.
 */
@Composable
fun folderFileListBinding(
    scope: AnimatedVisibilityScope,
    vm: TheaterFolderViewModel,
    onDirClick: (TheaterFolderListItem) -> Unit,
    onFileClick: (TheaterFolderListItem, List<TheaterFolderListItem>) -> Unit,
    onMoreClick: (TheaterFolderListItem) -> Unit,
    onPagingRefreshReady: (() -> Unit) -> Unit,
    modifier: Modifier
) {
    TheaterFolderFileListContent(
        animatedVisibilityScope = scope,
        viewModel = vm,
        onDirClick = onDirClick,
        onFileClick = onFileClick,
        onMoreClick = onMoreClick,
        onPagingRefreshReady = onPagingRefreshReady,
        modifier = modifier
    )
}

/**
 * 文件夹 Tab：按 [type] 创建 [TheaterFolderViewModel]，并把栈导航绑定接到 [TheaterFolderScreen]。
 */
@Composable
fun TheaterFolderTabContent(
    type: FileFolderType,
    navigator: Navigator,
    outerAnimatedVisibilityScope: AnimatedVisibilityScope = LocalNavAnimatedContentScope.current,
) {
    // The context is a remember key for both the bindings and the file-open callback, so a new
    // context rebuilds them. The view model key is built from the type's string form, so each
    // distinct type gets its own instance, and reopening a type reuses the existing one.
    val context = LocalContext.current
    // 每种文件夹类型使用独立的 ViewModel 实例
    val viewModel = hiltViewModel<TheaterFolderViewModel, TheaterFolderViewModel.Factory>(
        key = "theaterFolder_${type}",
        creationCallback = { factory -> factory.create(type) },
    )
    // The bindings are rebuilt only when the view model, navigator or context changes, so the
    // callbacks keyed on them below stay stable across recompositions.
    val theaterBindings = remember(viewModel, navigator, context) {
        viewModel.theaterStackNavBindings(navigator = navigator, context = context)
    }
    // The icons are read from the bindings on every recomposition rather than remembered.
    val icons = theaterBindings.theaterFolderIcons()
    // Each navigation callback passes the navigator to the binding explicitly. It is keyed on both
    // the bindings and the navigator, so either one changing produces a new lambda.
    val onFolderAddToMusicList = remember(theaterBindings, navigator) {
        { fids: List<String>, mediaLikePlayback: Boolean ->
            theaterBindings.onFolderAddToMusicList(navigator, fids, mediaLikePlayback)
        }
    }
    val onAddBookToBookGroup = remember(theaterBindings, navigator) {
        { fid: String -> theaterBindings.navigateAddBookToBookGroup(navigator, fid) }
    }
    val onAddPhotoToAlbum = remember(theaterBindings, navigator) {
        { fid: String -> theaterBindings.navigateAddPhotoToAlbum(navigator, fid) }
    }
    val onFolderMusicPlay = remember(theaterBindings, navigator) {
        { file: TheaterFolderListItem, parent: TheaterFolderParentInfo ->
            theaterBindings.onFolderMusicPlay(file, parent, navigator)
        }
    }
    // This callback depends on the context instead of the navigator. It also reorders its
    // arguments, passing siblings before parent to onFolderOpenNonMusicFile.
    val onFileClick = remember(theaterBindings, context) {
        { file: TheaterFolderListItem, parent: TheaterFolderParentInfo, siblings: List<TheaterFolderListItem> ->
            theaterBindings.onFolderOpenNonMusicFile(context, file, siblings, parent)
        }
    }
    // The bound reference is remembered, so it is recreated only when the bindings change.
    val isMusicFile = remember(theaterBindings) {
        theaterBindings::isMusicFile
    }
    // The trailing slot receives the file list arguments from the screen and passes them to
    // folderFileListBinding in the same order.
    TheaterFolderScreen(
        animatedVisibilityScope = outerAnimatedVisibilityScope,
        viewModel = viewModel,
        folderIcons = icons,
        isMusicFile = isMusicFile,
        onNavigateToMusicPlayBottom = onFolderMusicPlay,
        onNavigateToAddToMusicList = onFolderAddToMusicList,
        onNavigateToAddBookToBookGroup = onAddBookToBookGroup,
        onNavigateToAddPhotoToAlbum = onAddPhotoToAlbum,
        onOpenNonMusicFile = onFileClick,
    ) { scope, vm, onDirClick, onItemClick, onMoreClick, onPagingRefreshReady, modifier ->
        folderFileListBinding(scope, vm, onDirClick, onItemClick, onMoreClick, onPagingRefreshReady, modifier)
    }
}

/** 注册文件夹条目，内容为 [TheaterFolderTabContent]。 */
fun compose.EntryScope.wireTheaterFolderEntry(folderType: FileFolderType, navigator: Navigator) {
    // The folder type and navigator are captured when the entry is registered and used each time
    // the content is composed.
    theaterFolderEntry {
        TheaterFolderTabContent(type = folderType, navigator = navigator)
    }
}
