/*
 * Shows the upload-conflict dialog for one request and resolves it by replace or skip. The entry
 * is registered as a dialog. Its content reads the pending handlers and the coordinator's shared
 * UI state by the key's requestId. Each button runs the matching handler, then consumes the
 * handlers, clears the coordinator and goes back.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation3.scene.DialogSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileCoordinator
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFilePendingHandlers
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileScreen
import compose.EntryScope

/** 选择上传文件冲突入口 Provider。 */
fun EntryScope.chooseUploadFileEntry(navigator: Navigator) {
    entry<ChooseUploadFileNavKey>(
        metadata = DialogSceneStrategy.dialog()
    ) { key ->
        chooseUploadFileContent(navigator, key)
    }
}

@Composable
internal fun chooseUploadFileContent(
    navigator: Navigator,
    key: ChooseUploadFileNavKey,
) {
    // 选择上传文件冲突页面内容：按 requestId 取回处理器并驱动覆盖/跳过动作。

    val handlers = ChooseUploadFilePendingHandlers.peek(key.requestId)

    // State is dropped unless its requestId matches the key's, so a state left for request "a"
    // draws nothing in the dialog for request "b".
    val uiState = ChooseUploadFileCoordinator.uiState.collectAsState().value?.takeIf { it.requestId == key.requestId }

    uiState?.let {
        // Keyed on handlers, key and navigator, so the callback is rebuilt when any of them
        // changes.
        val onReplace = remember(handlers, key, navigator) {
            { isDir: Boolean ->
                handlers?.onReplace?.invoke(isDir)
                // Cleanup and goBack run even when handlers is null, so a missing handler still
                // closes the dialog and clears the shared state.
                ChooseUploadFilePendingHandlers.consume(key.requestId)
                ChooseUploadFileCoordinator.clear()
                navigator.goBack()
            }
        }

        val onSkip = remember(handlers, key, navigator) {
            { isDir: Boolean ->
                handlers?.onSkip?.invoke(isDir)
                ChooseUploadFilePendingHandlers.consume(key.requestId)
                ChooseUploadFileCoordinator.clear()
                navigator.goBack()
            }
        }

        ChooseUploadFileScreen(
            uiState = it,
            onSkipClick = onSkip,
            onReplaceClick = onReplace
        )
    }
}
