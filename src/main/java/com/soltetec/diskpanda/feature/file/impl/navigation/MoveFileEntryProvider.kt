/*
 * Registers the move-file destination as a tall bottom sheet. For each key it gets a Hilt view
 * model through the assisted factory, sends the view model's one-off events to the navigator or to
 * the caller's callbacks, and renders the screen.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileEventDto
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileScreen
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileViewModel
import compose.EntryScope

/**
 * MoveFile 功能的 Entry 提供者
 * 包含 ViewModel 创建和平台相关适配
 */
fun EntryScope.moveFileEntry(
    navigator: Navigator,
    onNavigateToFiles: (String) -> Unit,
    onOutOfMemory: () -> Unit,
    onToast: (String) -> Unit,
    fileIconSlot: @Composable () -> Unit,
) {
    entry<MoveFileNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        // 创建 ViewModel（带 key 参数）
        // 使用 key.hashCode() 确保每个 key 有独立的 ViewModel 实例
        val vm: MoveFileViewModel =
            hiltViewModel<MoveFileViewModel, MoveFileViewModel.Factory>(
                key = "move_file_${key.hashCode()}",
                creationCallback = { factory -> createMoveFileViewModel(key, factory) },
            )

        // 平台相关的事件处理（模态屏：关闭 / toast 等）
        ObserveAsEvents(vm.events) { event ->
            when (event) {
                // Dismiss events and the close button both leave the sheet the same way, through
                // goBack.
                MoveFileEventDto.Dismiss -> navigator.goBack()
                is MoveFileEventDto.Toast -> onToast(event.message)
                MoveFileEventDto.OutOfMemory -> onOutOfMemory()
                is MoveFileEventDto.NavigateToFiles -> onNavigateToFiles(event.fid)
            }
        }

        // 渲染 UI
        MoveFileScreen(
            viewModel = vm,
            onCloseClick = { navigator.goBack() },
            fileIconSlot = fileIconSlot,
        )
    }
}

/**
 * Passes the nav key to the assisted factory. hiltViewModel calls this only when no view model
 * exists yet for the key string.
 */
internal fun createMoveFileViewModel(key: MoveFileNavKey, factory: MoveFileViewModel.Factory) =
    factory.create(key)
