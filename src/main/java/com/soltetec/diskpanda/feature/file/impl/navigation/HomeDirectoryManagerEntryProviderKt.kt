/*
 * Registers a Navigation 3 entry for HomeDirectoryManagerNavKey and renders the home directory
 * manager screen for it. The entry content gets a Hilt view model built by an assisted factory
 * with the toast callback, wraps the screen in a loading dialog container, and passes each screen
 * event to the view model through small helper functions.
 */
@file:JvmName("HomeDirectoryManagerEntryProviderKt")
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem
import com.soltetec.diskpanda.feature.file.api.navigation.HomeDirectoryManagerNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreen
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel

/**
 * Home Directory Manager 页面的导航入口
 */
fun EntryProviderScope<NavKey>.homeDirectoryManagerEntry(
    navigator: Navigator,
    onAddFolder: ((String) -> Unit) -> Unit,
    showToast: (String) -> Unit
) {
    entry<HomeDirectoryManagerNavKey> { key ->
        homeDirectoryManagerEntryContent(onAddFolder, navigator, showToast, key)
    }
}

@Composable
internal fun homeDirectoryManagerEntryContent(
    onAddFolder: ((String) -> Unit) -> Unit,
    navigator: Navigator,
    showToast: (String) -> Unit,
    key: HomeDirectoryManagerNavKey,
) {
    // 通过 ViewModel Factory 传入 showToast
    val model: HomeDirectoryManagerViewModel =
        hiltViewModel<HomeDirectoryManagerViewModel, HomeDirectoryManagerViewModel.Factory>(
            creationCallback = { factory -> factory.create(showToast) }
        )

    // The container gets the model's loadingDialog flag, and the lambda clears that flag.
    LoadingDialogContainer(
        model.loadingDialog,
        { homeDirectoryManagerCallback(model) }
    ) {
        // Arguments are positional, so their order must match the screen's parameters.
        HomeDirectoryManagerScreen(
            model.directoryList,
            navigator::goBack,
            { enabled, index ->
                updateDirectoryEnabled(model, enabled, index)
            },
            {
                // onAddFolder receives a callback and calls it with a folder id, which is then
                // added to the model, so adding a folder happens in two steps.
                onAddFolder { fid ->
                    addDirectory(model, fid)
                }
            },
            { fromIndex, toIndex ->
                updateDirectoryOrder(model, fromIndex, toIndex)
            },
            {
                // Going back and showing the toast happen only when saveOrder runs this completion
                // lambda.
                model.saveOrder {
                    navigator.goBack()
                    showToast("Saved")
                }
            },
            { item ->
                deleteDirectory(model, item)
            }
        )
    }
}

internal fun homeDirectoryManagerCallback(model: HomeDirectoryManagerViewModel) {
    model.loadingDialog = false
}

/**
 * The screen passes enabled before index, and the view model takes index before enabled, so this
 * helper swaps the order.
 */
internal fun updateDirectoryEnabled(model: HomeDirectoryManagerViewModel, enabled: Boolean, index: Int) =
    model.updateDirectoryEnabled(index, enabled)

internal fun addDirectory(model: HomeDirectoryManagerViewModel, fid: String) =
    model.addDirectory(fid)

internal fun updateDirectoryOrder(model: HomeDirectoryManagerViewModel, fromIndex: Int, toIndex: Int) =
    model.updateDirectoryOrder(fromIndex, toIndex)

/**
 * Only the item's fid is passed on, so the view model identifies the directory to delete by fid
 * alone.
 */
internal fun deleteDirectory(model: HomeDirectoryManagerViewModel, item: HomeDirectoryItem) =
    model.deleteDirectory(item.fid)
