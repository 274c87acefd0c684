/*
 * Registers the three home-stack navigation entries on an EntryScope and routes each one's content
 * and callbacks to a HomeStackRootNavBindings instance. The two file lists forward their scope,
 * view model and back handler, and the directory manager forwards folder adding and toasts.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.impl.navigation.homeDirectoryManagerEntry
import com.soltetec.diskpanda.feature.file.impl.navigation.homeFileListEntry
import com.soltetec.diskpanda.feature.file.impl.navigation.shareFileListEntry

fun EntryScope.homeStackEntries(
    navigator: Navigator,
    bindings: HomeStackRootNavBindings,
) {
    shareFileListEntry(navigator) { scope, viewModel, index, onBackClick ->
        bindings.ShareFileListContent(scope, viewModel, index, onBackClick, navigator)
    }
    // The home file list is always rendered with its bottom navigation shown, because true is
    // passed as a fixed value.
    homeFileListEntry(
        navigator = navigator,
        homeFileListRoute = { scope, viewModel, onBackClick -> bindings.HomeFileListContent(scope, viewModel, true, onBackClick, navigator) },
    )
    homeDirectoryManagerEntry(
        navigator = navigator,
        onAddFolder = { onFolderSelected -> bindings.onAddFolder(onFolderSelected) },
        showToast = { msg -> bindings.showToast(msg) },
    )
}
