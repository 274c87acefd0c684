/*
 * Registers the AtUserNavKey destination as a tall bottom sheet and renders AtUserScreen in it.
 * atUserEntry attaches the sheet metadata, and composeAtUserEntry builds an AtUserViewModel
 * through an assisted Hilt factory in the entry's ViewModelStoreOwner. Selection reports the key's
 * requestId and user, then pops the stack; dismissal only reports the requestId.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem
import com.soltetec.diskpanda.feature.comment.api.navigation.AtUserNavKey
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserViewModel

fun EntryProviderScope<NavKey>.atUserEntry(
    navigator: Navigator,
    onUserSelected: (requestId: String, user: AtUserMemberItem) -> Unit,
    onDismissed: (requestId: String) -> Unit,
) {
    entry<AtUserNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(spec = BottomSheetNavSpec.TallContent)
    ) { key ->
        composeAtUserEntry(navigator, onUserSelected, onDismissed, key)
    }
}

private fun selectAtUser(
    onUserSelected: (requestId: String, user: AtUserMemberItem) -> Unit,
    key: AtUserNavKey,
    navigator: Navigator,
    user: AtUserMemberItem
) {
    onUserSelected(key.requestId, user)
    // The callback runs before goBack, so the caller gets the user while this entry is still on
    // the stack.
    navigator.goBack()
}

private fun dismissAtUser(onDismissed: (requestId: String) -> Unit, key: AtUserNavKey) {
    // Unlike selectAtUser, this does not pop the stack; AtUserScreen gets navigator::goBack
    // separately as onDismiss.
    onDismissed(key.requestId)
}

private fun createAtUserViewModel(
    key: AtUserNavKey,
    factory: AtUserViewModel.Factory
): AtUserViewModel {
    return factory.create(readOnly = key.readOnly)
}

@Composable
internal fun composeAtUserEntry(
    navigator: Navigator,
    onUserSelected: (requestId: String, user: AtUserMemberItem) -> Unit,
    onDismissed: (requestId: String) -> Unit,
    key: AtUserNavKey,
) {
    // Fails fast instead of creating the view model without an owner when none is in composition.
    val entryViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val vm: AtUserViewModel = hiltViewModel<AtUserViewModel, AtUserViewModel.Factory>(
        viewModelStoreOwner = entryViewModelStoreOwner,
        key = "at_user_${key.requestId}",
        creationCallback = { factory: AtUserViewModel.Factory ->
            createAtUserViewModel(
                key = key,
                factory = factory
            )
        }
    )
    AtUserScreen(
        model = vm,
        onDismiss = navigator::goBack,
        onUserSelected = { user -> selectAtUser(onUserSelected, key, navigator, user) },
        onDismissed = { dismissAtUser(onDismissed, key) },
        modifier = Modifier,
    )
}
