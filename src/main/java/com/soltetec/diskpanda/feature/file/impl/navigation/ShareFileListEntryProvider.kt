/*
 * Registers two navigation entries that show the shared-file list through a route composable
 * supplied by the caller. Each entry pairs the route with a Hilt-assisted ShareFileListViewModel.
 * For ShareFileListNavKey, the key's type builds the ViewModel and is also passed as
 * recursionLevel; for SharedMineFilesNavKey, both are fixed at 2. Both entries give the route the
 * current animated content scope and navigator::goBack as the back action.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareFileListNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreen
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel
import com.soltetec.diskpanda.feature.share.api.navigation.SharedMineFilesNavKey

/**
 * Forwards its arguments to ShareFileListScreen by position, and the screen takes recursionLevel
 * before viewModel, the reverse of this function's order, so reordering either signature means
 * updating this call.
 */
@Composable
internal fun ShareFileListEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: ShareFileListViewModel,
    recursionLevel: Int,
    onBackClick: () -> Unit,
    onNavigateToFolder: (folder: FileItemDto) -> Unit,
    onNavigateToMyShare: () -> Unit,
    onFileClick: (file: FileItemDto, files: List<FileItemDto>) -> Unit,
    onFileMoreActionClick: (file: FileItemDto) -> Unit,
    onError: (error: String) -> Unit
) {
    ShareFileListScreen(
        animatedVisibilityScope,
        recursionLevel,
        viewModel,
        onBackClick,
        onNavigateToFolder,
        onNavigateToMyShare,
        onFileClick,
        onFileMoreActionClick,
        onError
    )
}

/**
 * Both entries use empty metadata and the same route; they differ only in how the ViewModel key
 * and recursionLevel are chosen.
 */
internal fun EntryProviderScope<NavKey>.shareFileListEntry(
    navigator: Navigator,
    shareFileListRoute: @Composable (
        animatedVisibilityScope: AnimatedVisibilityScope,
        viewModel: ShareFileListViewModel,
        recursionLevel: Int,
        onBackClick: () -> Unit,
    ) -> Unit
) {
    entry<ShareFileListNavKey>(
        metadata = emptyMap(),
    ) { key -> shareFileListEntryContent(shareFileListRoute, navigator, key) }
    entry<SharedMineFilesNavKey>(
        metadata = emptyMap(),
    ) { key -> sharedMineFilesEntryContent(shareFileListRoute, navigator, key) }
}

/**
 * The ViewModel key is fixed, so within one ViewModelStoreOwner every visit reuses one instance
 * and the factory runs only on first creation; the same 2 goes to the factory and to
 * recursionLevel, keeping ViewModel and screen in step.
 */
@Composable
internal fun sharedMineFilesEntryContent(
    shareFileListRoute: @Composable (
        animatedVisibilityScope: AnimatedVisibilityScope,
        viewModel: ShareFileListViewModel,
        recursionLevel: Int,
        onBackClick: () -> Unit,
    ) -> Unit,
    navigator: Navigator,
    key: SharedMineFilesNavKey,
) {
    // 提供ViewModel
    val viewModel: ShareFileListViewModel = hiltViewModel<ShareFileListViewModel, ShareFileListViewModel.Factory>(
        key = "share_file_list_my_shared",  // 使用固定的 key 避免冲突
    ) { factory -> factory.create(2) }

    shareFileListRoute(
        LocalNavAnimatedContentScope.current,
        viewModel,
        2,
        navigator::goBack,
    )
}

/**
 * The ViewModel key embeds key.type, so type 1 gives "share_file_list_1"; within one store owner
 * each type gets its own instance, entries of equal type share one, and the factory lambda runs
 * only when none exists yet.
 */
@Composable
internal fun shareFileListEntryContent(
    shareFileListRoute: @Composable (
        animatedVisibilityScope: AnimatedVisibilityScope,
        viewModel: ShareFileListViewModel,
        recursionLevel: Int,
        onBackClick: () -> Unit,
    ) -> Unit,
    navigator: Navigator,
    key: ShareFileListNavKey,
) {
    // 提供ViewModel
    val viewModel: ShareFileListViewModel = hiltViewModel<ShareFileListViewModel, ShareFileListViewModel.Factory>(
        key = "share_file_list_${key.type}",
    ) { factory -> createShareFileListViewModel(key, factory) }

    shareFileListRoute(
        LocalNavAnimatedContentScope.current,
        viewModel,
        key.type,
        navigator::goBack,
    )
}

/**
 * Passes the nav key's type as the only factory argument, matching the recursionLevel handed to
 * the route.
 */
internal fun createShareFileListViewModel(key: ShareFileListNavKey, factory: ShareFileListViewModel.Factory) =
    factory.create(key.type)
