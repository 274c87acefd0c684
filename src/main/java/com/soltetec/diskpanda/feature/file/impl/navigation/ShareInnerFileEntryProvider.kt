/*
 * Registers the ShareInnerFileNavKey entry with bottom-sheet metadata and builds a Hilt-assisted
 * ShareInnerFileViewModel from the whole nav key to drive ShareInnerFileScreen. Dismissal pops the
 * back stack, while the parent-directory action first hands the ViewModel's parent item and the
 * key's share fields to the caller, then pops.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileScreen
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileViewModel

internal fun EntryProviderScope<NavKey>.shareInnerFileEntry(
    navigator: Navigator,
    onParentDirectoryClick: (FileItemDto?, Boolean, String, String, Int) -> Unit,
    fileIconSlot: @Composable (
        item: FileItemDto,
        modifier: Modifier,
    ) -> Unit
) {
    // The ViewModel key comes from key.hashCode(), so nav keys with equal hash codes reuse one
    // ViewModel within a store owner and the factory runs only for the first.
    entry<ShareInnerFileNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        val viewModel: ShareInnerFileViewModel = hiltViewModel<ShareInnerFileViewModel, ShareInnerFileViewModel.Factory>(
            key = "share_inner_file_${key.hashCode()}",  // 使用 key 的哈希值
        ) { factory -> createShareInnerFileViewModel(key, factory) }

        // parentFileItem is read at click time and may be null; the caller's callback runs before
        // goBack, while this sheet is still on the stack.
        ShareInnerFileScreen(
            viewModel = viewModel,
            onDismiss = navigator::goBack,
            onParentDirectoryClick = {
                onParentDirectoryClick(
                    viewModel.parentFileItem,
                    key.forShareFlow,
                    key.shareFid,
                    key.fromUid,
                    key.isFromShare,
                )
                navigator.goBack()
            },
            fileIconSlot = fileIconSlot
        )
    }
}

internal fun createShareInnerFileViewModel(key: ShareInnerFileNavKey, factory: ShareInnerFileViewModel.Factory) =
    factory.create(key)
