/*
 * Registers the screen for SharedLinkNavKey: each key gets a SharedLinkViewModel from its Hilt
 * assisted factory and a full-size SharedLinkScreen. Back and create-invite actions go to the
 * shared Navigator, while copy and toast callbacks are passed through unchanged. One content block
 * serves both the bottom-sheet entry and the plain entry, so the screen is the same in either
 * form.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.SharedLinkNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreen
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel

fun EntryProviderScope<NavKey>.sharedCollaborationLinksEntry(
    navigator: Navigator,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    sheetSpec: BottomSheetNavSpec? = null,
) {
    // The view-model key joins fid and fromUid, so reopening the same pair in the same store
    // reuses its view model; readOnly is not part of the key.
    val block: @Composable (SharedLinkNavKey) -> Unit = { key ->
        val vm = hiltViewModel<SharedLinkViewModel, SharedLinkViewModel.Factory>(
            key = "share_collab_${key.fid}_${key.fromUid}",
            creationCallback = { it.create(key.fid, key.fromUid) },
        )
        SharedLinkScreen(
            navKey = key,
            viewModel = vm,
            onBackClick = navigator::goBack,
            onNavigateCreateInviteLink = { navigator.navigate(CreateShareLinkNavKey(key.fid, key.fromUid, key.readOnly)) },
            onCopyText = onCopyText,
            onShowToast = showToast,
            modifier = Modifier.fillMaxSize(),
        )
    }
    // Shown as a bottom sheet only when a sheet spec is given
    if (sheetSpec != null) {
        entry<SharedLinkNavKey>(
            metadata = BottomSheetSceneStrategy.bottomSheet(sheetSpec),
            content = block,
        )
    } else {
        entry<SharedLinkNavKey>(content = block)
    }
}
