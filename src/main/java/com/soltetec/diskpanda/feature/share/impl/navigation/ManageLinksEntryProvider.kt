/*
 * Registers the navigation entry for ManageLinksNavKey, which shows the share and copy links for a
 * file. ManageLinksContent builds a view model per key through an assisted factory and then wires
 * the screen's callbacks. Back pops the navigator. The two add actions push CreateCopyLinkNavKey
 * or CreateShareLinkNavKey, built from the current key's fields, so the create flows open on top
 * of this screen.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ManageLinksNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreen
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel
import compose.EntryScope

/**
 * 管理链接 Entry：展示文件对应的分享/Copy 链接列表，并提供跳转到创建链接流程的入口。
 */
public fun EntryScope.manageLinksEntry(
    navigator: Navigator,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
) {
    // No metadata is passed here, unlike the create-share entry, and the body delegates to
    // ManageLinksContent.
    entry<ManageLinksNavKey> { key ->
        ManageLinksContent(navigator, onCopyText, showToast, key)
    }
}

/**
 * Needs a ManageLinksNavKey; fid, fileName, fromUid and readOnly go into the view model factory.
 */
@Composable
internal fun ManageLinksContent(
    navigator: Navigator,
    onCopyText: (String) -> Unit,
    showToast: (String) -> Unit,
    key: ManageLinksNavKey,
) {
    // readOnly is part of the key, so read-only and editable views of the same file get separate
    // view models; for example, fid 42, fromUid 7 and readOnly true give "manage_links_42_7_true".
    val viewModelKey = "manage_links_${key.fid}_${key.fromUid}_${key.readOnly}"
    val viewModel: ManageLinksViewModel = hiltViewModel(
        key = viewModelKey,
        creationCallback = { factory: ManageLinksViewModel.Factory ->
            factory.create(
                fid = key.fid,
                fileName = key.fileName,
                fromUid = key.fromUid,
                readOnly = key.readOnly,
            )
        },
    )

    // The copy-link key carries only fid and fromUid, while the share-link key also carries
    // readOnly; fileName reaches only the view model.
    ManageLinksScreen(
        viewModel = viewModel,
        onBackClick = navigator::goBack,
        onCopyText = onCopyText,
        showToast = showToast,
        onAddCopyLinkClick = {
            navigator.navigate(
                CreateCopyLinkNavKey(
                    fid = key.fid,
                    fromUid = key.fromUid,
                ),
            )
        },
        onAddShareLinkClick = {
            navigator.navigate(
                CreateShareLinkNavKey(
                    fid = key.fid,
                    fromUid = key.fromUid,
                    readOnly = key.readOnly,
                ),
            )
        },
        modifier = Modifier,
    )
}
