/*
 * Builds the file-history action destination from a ViewModel created per nav key through a Hilt
 * assisted factory. Its save-as flow first asks the caller for a directory, then calls the
 * ViewModel's saveAs. The share and sender ids are passed with blank or "0" values turned into
 * null. Dismissal, image preview and toasts are delegated to the Navigator and the callbacks
 * supplied by the caller.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreen
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel
import compose.EntryScope

fun EntryScope.fileHistoryActionEntry(
    navigator: Navigator,
    onPreviewImage: (String) -> Unit,
    onChooseSaveDir: (onDirChosen: (String) -> Unit) -> Unit,
    onToast: (String) -> Unit,
) {
    entry<FileHistoryActionNavKey>(metadata = emptyMap()) { key ->
        fileHistoryActionContent(navigator, onPreviewImage, onChooseSaveDir, onToast, key)
    }
}

@Composable
internal fun fileHistoryActionContent(
    navigator: Navigator,
    onPreviewImage: (String) -> Unit,
    onChooseSaveDir: (onDirChosen: (String) -> Unit) -> Unit,
    onToast: (String) -> Unit,
    key: FileHistoryActionNavKey,
) {
    // Keying by the nav key's hashCode gives each distinct key its own ViewModel instance, while a
    // recomposition with the same key reuses the existing one.
    val viewModelKey = "file_history_action_${key.hashCode()}"
    val viewModel = hiltViewModel<FileHistoryActionViewModel, FileHistoryActionViewModel.Factory>(
        key = viewModelKey,
    ) { factory ->
        createFileHistoryActionViewModel(key, factory)
    }
    // A blank id or the exact string "0" becomes null. For example, shareFid "0" reaches saveAs as
    // null, while "123" is passed unchanged.
    val shareFid = key.shareFid.takeIf { it.isNotBlank() && it != "0" }
    val fromUid = key.fromUid.takeIf { it.isNotBlank() && it != "0" }
    FileHistoryActionScreen(
        model = viewModel,
        onDismiss = navigator::goBack,
        onChooseSaveDir = {
            onChooseSaveDir { dir ->
                viewModel.saveAs(dir, shareFid, fromUid)
            }
        },
        onPreviewImage = onPreviewImage,
        showToast = onToast,
    )
}

/**
 * Hands the whole nav key to the assisted factory. hiltViewModel only calls this when no ViewModel
 * is already stored under viewModelKey.
 */
internal fun createFileHistoryActionViewModel(key: FileHistoryActionNavKey, factory: FileHistoryActionViewModel.Factory) =
    factory.create(key)
