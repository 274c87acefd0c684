/*
 * Wires FileSelectNavKey into the entry scope. fileSelectEntry attaches the tall-sheet metadata
 * and hands each key to FileSelectEntryContent. FileSelectEntryContent gets an assisted view model
 * through createFileSelectViewModel and passes it to FileSelectScreen, together with the caller's
 * icon slot and a dismiss that pops the navigator.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreen
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectViewModel
import compose.EntryScope

/**
 * Registers the file picker as a tall bottom sheet; each key gets its own view model.
 */
fun EntryScope.fileSelectEntry(
    navigator: Navigator,
    fileIconSlot: @Composable () -> Unit,
) {
    entry<FileSelectNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        FileSelectEntryContent(key, navigator, fileIconSlot)
    }
}

@Composable
internal fun FileSelectEntryContent(
    key: FileSelectNavKey,
    navigator: Navigator,
    fileIconSlot: @Composable () -> Unit,
) {
    // The stored view model is looked up by a string built from key.hashCode(), so keys with equal
    // hash codes reuse one instance. The creation callback runs only when no stored instance
    // exists yet.
    val vm: FileSelectViewModel =
        hiltViewModel<FileSelectViewModel, FileSelectViewModel.Factory>(
            key = "file_select_${key.hashCode()}",
            creationCallback = { factory -> createFileSelectViewModel(key, factory) },
        )
    FileSelectScreen(
        viewModel = vm,
        onDismiss = { navigator.goBack() },
        fileIconSlot = fileIconSlot,
    )
}

/**
 * The whole nav key goes to the assisted factory, so the view model sees every field the caller
 * put on the key.
 */
internal fun createFileSelectViewModel(key: FileSelectNavKey, factory: FileSelectViewModel.Factory) =
    factory.create(key)
