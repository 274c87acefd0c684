/*
 * Registers two Navigation 3 entries, for FilesNavKey and FilesSlideNavKey, and both render the
 * same file-list screen. Each entry turns its key into FileListNavArgs and hands those to
 * FilesScreenRouteEntry. That function gets a FilesViewModel through Hilt's assisted factory,
 * keyed by every nav argument, and wraps the caller's lambdas into FilesNavigationCallbacks before
 * it shows FilesScreen. Opening a folder from the list goes through navigateToFileList, which
 * pushes a new FilesNavKey on the Navigator. That key comes back through the FilesNavKey entry, so
 * every folder level gets its own entry and its own ViewModel key.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FilesSlideNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.toFileListNavArgs
import com.soltetec.diskpanda.feature.file.api.navigation.toFilesNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesNavigationCallbacks
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreen
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel

/** 按列表导航参数创建 [FilesViewModel]，并显示 [FilesScreen]。 */
@Composable
fun FilesScreenRouteEntry(
    navigator: Navigator,
    navArgs: FileListNavArgs,
    onOpenFile: (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit,
    onOpenComment: (Context, FileItemDto) -> Unit,
    onChannelClick: (String) -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
    navigateToSearch: (String, String, String, String) -> Unit,
    navigateToFileNotice: (String, String) -> Unit,
    navigateToTransfer: () -> Unit,
    navigateToFileMoreAction: (FileItemDto) -> Unit,
    navigateFileSelectAction: (String?, String?, String?, ArrayList<FileItemDto>) -> Unit,
    navigateToShareDialog: (FileItemDto, FileItemDto?, String, String, Int) -> Unit,
    navigateToReviewDialog: (String, String, Int, Int) -> Unit,
    navigateMoveFile: (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit,
    navigateAddFileDialog: (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit,
) {
    // The key joins all nine nav fields with "|". Two entries with the same parentId but a
    // different shareFid or edit flag therefore get separate ViewModels. Entries whose fields all
    // match share one ViewModel within the same store.
    val filesVmKey = fileListNavigationVmKey(navArgs)
    // creationCallback runs only when no ViewModel exists yet under filesVmKey, so navArgs reach
    // the factory once. Later recompositions with the same key reuse the instance built from the
    // first args.
    val filesViewModel = hiltViewModel<FilesViewModel, FilesViewModel.Factory>(
        key = filesVmKey,
        creationCallback = { factory ->
            createFilesViewModel(navArgs, factory)
        },
    )
    // The Context is read during composition so that the click-time lambda below can pass it to
    // onOpenFile, which runs outside composition.
    val context = LocalContext.current
    // Passed to FilesScreen as its animatedVisibilityScope, so shared or visibility animations
    // there follow this entry's enter and exit transition.
    val navUi = LocalNavAnimatedContentScope.current
    // The callbacks are rebuilt on each recomposition. navigateToMusicPlay reads shareFid and
    // fromUid from the ViewModel when it is invoked, so it uses the values the ViewModel holds at
    // that moment, not the original navArgs.
    val callbacks = FilesNavigationCallbacks(
        navigateToFileList = { args -> navigateToFileList(navigator, args) },
        popBackStack = navigator::goBack,
        navigateToMusicPlay = { file, snapshot ->
            // 打开文件时附带当前列表快照
            onOpenFile(
                context,
                file,
                snapshot,
                filesViewModel.shareFid,
                filesViewModel.fromUid,
            )
        },
        navigateToSearch = navigateToSearch,
        navigateToFileNotice = navigateToFileNotice,
        navigateToTransfer = navigateToTransfer,
        navigateToFileMoreAction = navigateToFileMoreAction,
        navigateFileSelectAction = navigateFileSelectAction,
        navigateToShareDialog = navigateToShareDialog,
        navigateToReviewDialog = navigateToReviewDialog,
        navigateMoveFile = navigateMoveFile,
        navigateAddFileDialog = navigateAddFileDialog,
    )
    // FilesScreen gets only the animation scope, the callbacks and the ViewModel, and everything
    // it navigates to goes through callbacks.
    FilesScreen(
        animatedVisibilityScope = navUi,
        navigation = callbacks,
        model = filesViewModel,
    )
}

/**
 * The args are converted back into a FilesNavKey and pushed. The new screen then receives whatever
 * key.toFileListNavArgs() recovers in filesNavKeyEntry, so any field lost in that round trip
 * reaches the next list with its default value.
 */
internal fun navigateToFileList(navigator: Navigator, args: FileListNavArgs) = navigator.navigate(args.toFilesNavKey())

/** 把列表导航参数拼成 ViewModel 的 key。 */
private fun fileListNavigationVmKey(navArgs: FileListNavArgs): String =
    listOf(
        navArgs.parentId,
        navArgs.shareFid,
        navArgs.fromUid,
        navArgs.edit,
        navArgs.showFolder,
        navArgs.showBack,
        navArgs.fileOpenNavJson,
        navArgs.lastFileOpenNavJson,
        navArgs.parentShareFileOpenNavJson,
    ).joinToString("|")

/** 注册 [FilesNavKey] 与 [FilesSlideNavKey] 两个 Entry，都显示 [FilesScreenRouteEntry]。 */
fun EntryProviderScope<NavKey>.filesRouteEntries(
    navigator: Navigator,
    onOpenFile: (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit,
    onOpenComment: (Context, FileItemDto) -> Unit,
    onChannelClick: (String) -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
    navigateToSearch: (String, String, String, String) -> Unit,
    navigateToFileNotice: (String, String) -> Unit,
    navigateToTransfer: () -> Unit,
    navigateToFileMoreAction: (FileItemDto) -> Unit,
    navigateFileSelectAction: (String?, String?, String?, ArrayList<FileItemDto>) -> Unit,
    navigateToShareDialog: (FileItemDto, FileItemDto?, String, String, Int) -> Unit,
    navigateToReviewDialog: (String, String, Int, Int) -> Unit,
    navigateMoveFile: (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit,
    navigateAddFileDialog: (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit,
) {
    // The metadata map is empty, so this entry adds no per-entry metadata. The lambda receives the
    // exact FilesNavKey instance that was pushed, including those from navigateToFileList.
    entry<FilesNavKey>(metadata = emptyMap()) { key ->
        filesNavKeyEntry(
            navigator,
            onOpenFile,
            onOpenComment,
            onChannelClick,
            fileIcon,
            navigateToSearch,
            navigateToFileNotice,
            navigateToTransfer,
            navigateToFileMoreAction,
            navigateFileSelectAction,
            navigateToShareDialog,
            navigateToReviewDialog,
            navigateMoveFile,
            navigateAddFileDialog,
            key,
        )
    }
    // FilesSlideNavKey entries render the same screen, but their nav args are built from only two
    // fields of the key.
    entry<FilesSlideNavKey>(metadata = emptyMap()) { key ->
        filesSlideNavEntry(
            navigator,
            onOpenFile,
            onOpenComment,
            onChannelClick,
            fileIcon,
            navigateToSearch,
            navigateToFileNotice,
            navigateToTransfer,
            navigateToFileMoreAction,
            navigateFileSelectAction,
            navigateToShareDialog,
            navigateToReviewDialog,
            navigateMoveFile,
            navigateAddFileDialog,
            key,
        )
    }
}

/**
 * Called only from the hiltViewModel creationCallback. It forwards navArgs unchanged to the
 * assisted Factory.create.
 */
internal fun createFilesViewModel(navArgs: FileListNavArgs, factory: FilesViewModel.Factory) =
    factory.create(navArgs)

/**
 * Converts the full FilesNavKey into nav args with toFileListNavArgs, then forwards every lambda
 * unchanged to FilesScreenRouteEntry.
 */
@Composable
internal fun filesNavKeyEntry(
    navigator: Navigator,
    onOpenFile: (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit,
    onOpenComment: (Context, FileItemDto) -> Unit,
    onChannelClick: (String) -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
    navigateToSearch: (String, String, String, String) -> Unit,
    navigateToFileNotice: (String, String) -> Unit,
    navigateToTransfer: () -> Unit,
    navigateToFileMoreAction: (FileItemDto) -> Unit,
    navigateFileSelectAction: (String?, String?, String?, ArrayList<FileItemDto>) -> Unit,
    navigateToShareDialog: (FileItemDto, FileItemDto?, String, String, Int) -> Unit,
    navigateToReviewDialog: (String, String, Int, Int) -> Unit,
    navigateMoveFile: (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit,
    navigateAddFileDialog: (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit,
    key: FilesNavKey,
) {
    FilesScreenRouteEntry(
        navigator = navigator,
        navArgs = key.toFileListNavArgs(),
        onOpenFile = onOpenFile,
        onOpenComment = onOpenComment,
        onChannelClick = onChannelClick,
        fileIcon = fileIcon,
        navigateToSearch = navigateToSearch,
        navigateToFileNotice = navigateToFileNotice,
        navigateToTransfer = navigateToTransfer,
        navigateToFileMoreAction = navigateToFileMoreAction,
        navigateFileSelectAction = navigateFileSelectAction,
        navigateToShareDialog = navigateToShareDialog,
        navigateToReviewDialog = navigateToReviewDialog,
        navigateMoveFile = navigateMoveFile,
        navigateAddFileDialog = navigateAddFileDialog,
    )
}

/**
 * The missing fields take their FileListNavArgs defaults, and the ViewModel key includes those
 * defaults. A slide key therefore yields the same key string as a FilesNavKey with equal parentId
 * and showFolder whose other fields equal those defaults.
 */
@Composable
internal fun filesSlideNavEntry(
    navigator: Navigator,
    onOpenFile: (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit,
    onOpenComment: (Context, FileItemDto) -> Unit,
    onChannelClick: (String) -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
    navigateToSearch: (String, String, String, String) -> Unit,
    navigateToFileNotice: (String, String) -> Unit,
    navigateToTransfer: () -> Unit,
    navigateToFileMoreAction: (FileItemDto) -> Unit,
    navigateFileSelectAction: (String?, String?, String?, ArrayList<FileItemDto>) -> Unit,
    navigateToShareDialog: (FileItemDto, FileItemDto?, String, String, Int) -> Unit,
    navigateToReviewDialog: (String, String, Int, Int) -> Unit,
    navigateMoveFile: (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit,
    navigateAddFileDialog: (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit,
    key: FilesSlideNavKey,
) {
    // The lambdas pass through exactly as in filesNavKeyEntry, and only navArgs differ between the
    // two entries.
    FilesScreenRouteEntry(
        navigator = navigator,
        // 滑入 key 只带 parentId 与 showFolder，其余参数取默认值
        navArgs = FileListNavArgs(
            parentId = key.parentId,
            showFolder = key.showFolder,
        ),
        onOpenFile = onOpenFile,
        onOpenComment = onOpenComment,
        onChannelClick = onChannelClick,
        fileIcon = fileIcon,
        navigateToSearch = navigateToSearch,
        navigateToFileNotice = navigateToFileNotice,
        navigateToTransfer = navigateToTransfer,
        navigateToFileMoreAction = navigateToFileMoreAction,
        navigateFileSelectAction = navigateFileSelectAction,
        navigateToShareDialog = navigateToShareDialog,
        navigateToReviewDialog = navigateToReviewDialog,
        navigateMoveFile = navigateMoveFile,
        navigateAddFileDialog = navigateAddFileDialog,
    )
}
