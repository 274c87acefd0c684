/*
 * Registers the navigation entry for CopyLinkNavKey. For each key it builds a CopyLinkViewModel
 * through a Hilt factory and renders CopyLinkScreen, wired to the navigator and to the copy and
 * toast callbacks the caller passes in. The two branches build the same screen and differ only in
 * whether bottom-sheet metadata is attached. Back calls navigator.goBack, and the create action
 * pushes CreateCopyLinkNavKey with the same fid and fromUid.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.CopyLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreen
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel

/**
 * sheetSpec defaults to TallContent, so the plain entry is used only when a caller passes null
 * explicitly.
 */
fun EntryProviderScope<NavKey>.copyLinkEntries(
    navigator: Navigator,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    sheetSpec: BottomSheetNavSpec? = BottomSheetNavSpec.TallContent
) {
    // With a sheet spec the entry is shown as a bottom sheet, otherwise as a plain entry
    if (sheetSpec != null) {
        // The ViewModel key joins fid and fromUid, so fid 7 from uid 3 gets "copy_links_7_3" and
        // entries for different files or senders never share a ViewModel.
        entry<CopyLinkNavKey>(
            metadata = BottomSheetSceneStrategy.bottomSheet(sheetSpec)
        ) { key: CopyLinkNavKey ->
            val vm: CopyLinkViewModel = hiltViewModel(
                key = "copy_links_${key.fid}_${key.fromUid}"
            ) { factory: CopyLinkViewModel.Factory ->
                factory.create(key.fid, key.fromUid)
            }
            CopyLinkScreen(
                navKey = key,
                viewModel = vm,
                onBackClick = navigator::goBack,
                onNavigateCreateCopyLink = { navigator.navigate(CreateCopyLinkNavKey(key.fid, key.fromUid)) },
                onCopyText = onCopyText,
                showToast = showToast,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Returning here stops a second, plain registration for the same key type from also
        // running.
        return
    }

    // Same wiring as the sheet branch but with no metadata, so the scene strategy shows it as an
    // ordinary screen.
    entry<CopyLinkNavKey> { key: CopyLinkNavKey ->
        val vm: CopyLinkViewModel = hiltViewModel(
            key = "copy_links_${key.fid}_${key.fromUid}"
        ) { factory: CopyLinkViewModel.Factory ->
            factory.create(key.fid, key.fromUid)
        }
        CopyLinkScreen(
            navKey = key,
            viewModel = vm,
            onBackClick = navigator::goBack,
            onNavigateCreateCopyLink = { navigator.navigate(CreateCopyLinkNavKey(key.fid, key.fromUid)) },
            onCopyText = onCopyText,
            showToast = showToast,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
