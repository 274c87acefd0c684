/*
 * Registers the navigation entry for the share member detail screen, either as a bottom sheet or
 * as an entry with no metadata. One composable builder gets a view model built from the key's fid,
 * ownerUid and memberJson, then wires the screen's callbacks to the navigator and to the caller's
 * handlers.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.ShareMemberDetailNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreen
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel

/**
 * Passing sheetSpec shows the screen as a bottom sheet; leaving it null registers a plain entry.
 */
public fun EntryProviderScope<NavKey>.shareMemberDetailEntry(
    navigator: Navigator,
    onAvatarClick: (memberUid: String, memberUsername: String) -> Unit,
    showToast: (String) -> Unit,
    onError: (String) -> Unit,
    sheetSpec: BottomSheetNavSpec? = null,
) {
    // Both branches share this builder, so the screen renders the same either way; back, member
    // removal and owner transfer all pop the screen through navigator.goBack.
    val builder: @Composable (ShareMemberDetailNavKey) -> Unit = { key ->
        // One view model per member, keyed by the member's JSON
        val vmKey = "share_member_${key.memberJson.hashCode()}"
        val viewModel = hiltViewModel<ShareMemberDetailViewModel, ShareMemberDetailViewModel.Factory>(
            key = vmKey,
        ) { factory ->
            factory.create(key.fid, key.ownerUid, key.memberJson)
        }
        ShareMemberDetailScreen(
            viewModel = viewModel,
            onBackClick = navigator::goBack,
            onAvatarClick = { memberUid ->
                val username = viewModel.member.username
                if (!memberUid.isNullOrBlank()) {
                    // A null or blank uid is dropped, so the caller only gets a usable uid, paired
                    // with the view model's current member username.
                    onAvatarClick(memberUid, username)
                }
            },
            onMemberRemoved = navigator::goBack,
            onOwnerTransferred = navigator::goBack,
            showToast = showToast,
            onError = { message -> onError(message.orEmpty()) },
            modifier = Modifier,
        )
    }

    // Each call registers exactly one entry for this key, chosen by whether sheetSpec was given.
    if (sheetSpec != null) {
        // This metadata routes the key through BottomSheetSceneStrategy.
        entry<ShareMemberDetailNavKey>(
            metadata = BottomSheetSceneStrategy.bottomSheet(sheetSpec),
        ) { key ->
            builder(key)
        }
    } else {
        // With empty metadata, the key is not marked as a bottom sheet.
        entry<ShareMemberDetailNavKey>(
            metadata = emptyMap(),
        ) { key ->
            builder(key)
        }
    }
}
