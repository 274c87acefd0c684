/*
 * Registers the ignored files and folders destination for IgnoredFileFolderNavKey. The entry
 * passes its key to ignoredFileFolderContent, which gets a view model for the key's type and
 * renders IgnoredFileFolderScreen. Back pops the navigator, and item clicks and toasts go to the
 * caller's callbacks.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreen
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel

fun EntryScope.ignoredFileFolderEntry(
    navigator: Navigator,
    onItemClick: (AccountIgnoredFileItem) -> Unit,
    onToast: (String) -> Unit
) {
    entry<IgnoredFileFolderNavKey> { key ->
        ignoredFileFolderContent(navigator, onItemClick, onToast, key)
    }
}

@Composable
internal fun ignoredFileFolderContent(
    navigator: Navigator,
    onItemClick: (AccountIgnoredFileItem) -> Unit,
    onToast: (String) -> Unit,
    key: IgnoredFileFolderNavKey,
) {
    // For example, a type of 2 gives the store key ignored_file_folder_2. A later request with
    // that key in the same view model store returns the existing instance, and creationCallback
    // does not run again, so the type given to create is fixed at first creation.
    IgnoredFileFolderScreen(
        onBackClick = navigator::goBack,
        onItemClick = onItemClick,
        onToast = onToast,
        // one view model instance per folder type, created through the assisted factory
        model = hiltViewModel<IgnoredFileFolderViewModel, IgnoredFileFolderViewModel.Factory>(
            key = "ignored_file_folder_${key.type}",
            creationCallback = { factory ->
                factory.create(key.type)
            }
        )
    )
}
