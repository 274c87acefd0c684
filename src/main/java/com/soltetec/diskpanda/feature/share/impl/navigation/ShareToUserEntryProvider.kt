/*
 * Registers the destination for ShareToUserNavKey and shows ShareToUserScreen for it. The screen's
 * view model comes from an assisted Hilt factory fed with the key. Dismissing the screen goes
 * back, and send outcomes go to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreen
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel
import compose.EntryScope

fun EntryScope.shareToUserEntry(
    navigator: Navigator,
    onSendSuccess: () -> Unit,
    onInvalidEmail: () -> Unit,
    onSendFailed: (String) -> Unit,
) {
    // The store key hashes fileModelJson, so keys with equal JSON reuse one view model, and
    // factory.create(key) runs only when nothing is stored under that name yet.
    entry<ShareToUserNavKey> { key ->
        // One view model per shared file model
        val viewModel: ShareToUserViewModel =
            hiltViewModel<ShareToUserViewModel, ShareToUserViewModel.Factory>(
                key = "share_to_user_${key.fileModelJson.hashCode()}",
                creationCallback = { factory ->
                    factory.create(key)
                }
            )
        // A plain Modifier is passed, so this call adds no layout changes of its own.
        ShareToUserScreen(
            viewModel = viewModel,
            onDismiss = navigator::goBack,
            onSendSuccess = onSendSuccess,
            onInvalidEmail = onInvalidEmail,
            onSendFailed = onSendFailed,
            modifier = Modifier,
        )
    }
}
