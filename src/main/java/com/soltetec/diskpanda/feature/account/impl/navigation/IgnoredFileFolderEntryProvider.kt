package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreen
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel

/**
 * Registers the ignored file or folder list, keyed by the type carried in the navigation key.
 */
fun b9.e_2<Any>.ignoredFileFolderEntry(
    navigator: Navigator,
    onItemClick: (String) -> Unit,
    onToast: (String) -> Unit
) {
    // The view model key includes key.type, so two entries with different types never share state,
    // while the same type reuses one instance.
    entry<IgnoredFileFolderNavKey> { key ->
        IgnoredFileFolderScreen(
            onBack = navigator::goBack,
            onItemClick = onItemClick,
            onToast = onToast,
            // one view model instance per folder type, created through the assisted factory
            viewModel = hiltViewModel<IgnoredFileFolderViewModel, IgnoredFileFolderViewModel.Factory>(
                key = "ignored_file_folder_${key.type}",
                creationCallback = { factory ->
                    factory.create(key.type)
                }
            )
        )
    }
}
