/*
 * Registers the home file list destination with a Navigation 3 entry provider and builds its
 * content. For each HomeFileListNavKey, invokeHomeFileListEntry gets a Hilt view model from the
 * key's assisted factory and hands it to the caller's route composable, with the current animated
 * content scope and a back action.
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
import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListScreen
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel

fun EntryProviderScope<NavKey>.homeFileListEntry(
    navigator: Navigator,
    homeFileListRoute: @Composable (AnimatedVisibilityScope, HomeFileListViewModel, () -> Unit) -> Unit
) {
    entry<HomeFileListNavKey> { key ->
        invokeHomeFileListEntry(homeFileListRoute, navigator, key)
    }
}

@Composable
fun HomeFileListEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: HomeFileListViewModel,
    showBottomNavigation: Boolean,
    onBackClick: () -> Unit,
    onNavigateToFiles: (FileItemDto) -> Unit,
    onOpenMusicPlay: (String) -> Unit,
    onOpenFile: (FileItemDto, List<FileItemDto>) -> Unit,
    onOpenMoreAction: (FileItemDto) -> Unit,
    onLoadFailed: (String) -> Unit
) {
    // Arguments are positional, so their order must match HomeFileListScreen's parameter order.
    HomeFileListScreen(
        animatedVisibilityScope,
        viewModel,
        showBottomNavigation,
        onBackClick,
        onNavigateToFiles,
        onOpenMusicPlay,
        onOpenFile,
        onOpenMoreAction,
        onLoadFailed
    )
}

/**
 * Keys with equal fid and name give the same view-model key string. Within one ViewModelStoreOwner
 * they therefore resolve to the same instance, and the creation callback runs only when none
 * exists yet.
 */
@Composable
internal fun invokeHomeFileListEntry(
    homeFileListRoute: @Composable (AnimatedVisibilityScope, HomeFileListViewModel, () -> Unit) -> Unit,
    navigator: Navigator,
    key: HomeFileListNavKey,
) {
    // One view model per listed directory
    val viewModel = hiltViewModel<HomeFileListViewModel, HomeFileListViewModel.Factory>(
        key = "home_file_list_${key.fid}_${key.name}",
        creationCallback = { factory -> createHomeFileListViewModel(key, factory) }
    )
    // The back action is a bound reference to navigator.goBack.
    homeFileListRoute(
        LocalNavAnimatedContentScope.current,
        viewModel,
        navigator::goBack
    )
}

/**
 * Hands the whole nav key to the factory, so the view model sees the fid and name used in its
 * store key.
 */
internal fun createHomeFileListViewModel(key: HomeFileListNavKey, factory: HomeFileListViewModel.Factory) =
    factory.create(key)
