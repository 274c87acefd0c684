/*
 * Registers the bottom-sheet entry for FileMoreActionNavKey. For each key it creates a
 * FileMoreActionViewModel through a Hilt assisted factory, builds a click handler from the
 * injected port, and shows FileMoreActionScreen. When an action is clicked, the file and share
 * context is read from the view model, falling back to the key's fileModelJson when the resolved
 * JSON is blank. Dismissing the sheet removes every FileMoreActionNavKey from the current stack.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreen
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel

/** File More Action -> 通过 Port 注入文件操作弹窗入口 */
fun EntryProviderScope<NavKey>.fileMoreActionEntry(
    navigator: Navigator,
    context: Context,
    fileMoreActionClickHandlerPort: FileMoreActionClickHandlerPort,
    onShareInnerParentDirectoryClick: (ShareInnerFileNavKey, FileItemDto?) -> Unit,
    shareInnerFileIconSlot: @Composable (FileItemDto, Modifier) -> Unit
) {
    val metadata = BottomSheetSceneStrategy.bottomSheet()
    entry<FileMoreActionNavKey>(metadata = metadata) { key ->
        val entryOwnerKey =
            "file_more_action_${key.instanceId.ifBlank { key.fileModelJson.hashCode().toString() }}"
        // The store key uses instanceId, or the hash of fileModelJson when instanceId is blank.
        // For example, instanceId "a1" gives "file_more_action_a1", while two blank-id keys with
        // the same JSON share one view model.
        val viewModel = hiltViewModel<FileMoreActionViewModel, FileMoreActionViewModel.Factory>(
            key = entryOwnerKey
        ) { factory ->
            createFileMoreActionViewModel(key, factory)
        }

        // The handler is rebuilt only when context, navigator or viewModel changes; the port is
        // not a remember key, so a new port instance takes effect only after one of those changes.
        val clickHandler = remember(context, navigator, viewModel) {
            // The view model's showShareInnerOverlay is handed to the port so that actions can
            // open the share-inner overlay on this sheet.
            fileMoreActionClickHandlerPort.createClickHandler(
                context,
                navigator,
                viewModel::showShareInnerOverlay
            )
        }

        // The arguments are read from the view model when the click happens, not when the screen
        // is composed.
        FileMoreActionScreen(
            viewModel = viewModel,
            onDismissClick = {
                clearBackStack(navigator)
            },
            onActionClick = { dto ->
                val resolvedFileModelJson = viewModel.resolvedFileModelJson
                clickHandler(
                    dto,
                    resolvedFileModelJson.ifBlank { key.fileModelJson },
                    viewModel.shareFid,
                    viewModel.fromUid,
                    viewModel.isShare,
                    viewModel.parentReadOnly,
                    viewModel.showInFolderParentId,
                    viewModel.showInFolderShareFid,
                    viewModel.showInFolderFromUid
                )
            },
            onShareInnerParentDirectoryClick = onShareInnerParentDirectoryClick,
            shareInnerFileIconSlot = shareInnerFileIconSlot
        )
    }
}

/**
 * Because removal uses a type predicate, every FileMoreActionNavKey on the current stack closes,
 * not only the topmost one.
 */
internal fun clearBackStack(navigator: Navigator) {
    // 关闭时移除当前栈中所有 FileMoreAction 条目
    navigator.removeAllFromCurrentStack { it is FileMoreActionNavKey }
}

/**
 * The whole navigation key is passed to the assisted factory.
 */
internal fun createFileMoreActionViewModel(key: FileMoreActionNavKey, factory: FileMoreActionViewModel.Factory) =
    // 中文注释：实例由 Factory.create(key) 创建。
    factory.create(key)
