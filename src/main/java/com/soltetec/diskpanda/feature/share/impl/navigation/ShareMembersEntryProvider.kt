/*
 * Registers the share-members destination in a Navigation 3 entry provider and builds its screen.
 * The function first picks the scene metadata from the optional sheet spec. For each
 * ShareMembersNavKey it gets a Hilt ViewModel tied to that key's values. It then wires the
 * screen's callbacks to the Navigator, pushing the member detail, rules and invite destinations.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem
import com.soltetec.diskpanda.feature.share.api.navigation.ShareMemberDetailNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareMembersNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareRulesNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreen
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersViewModel

/**
 * sheetSpec defaults to TallContent; passing null makes the entry an ordinary page.
 */
internal fun EntryProviderScope<NavKey>.shareMembersEntry(
    navigator: Navigator,
    onMemberAvatarClick: (String, String) -> Unit,
    onError: (String) -> Unit,
    sheetSpec: BottomSheetNavSpec? = BottomSheetNavSpec.TallContent,
) {
    // Shown as a bottom sheet only when a sheet spec is given.
    val sceneMeta = if (sheetSpec != null) {
        BottomSheetSceneStrategy.bottomSheet(sheetSpec)
    } else {
        // With an empty map the entry carries no bottom-sheet metadata, so the sheet strategy does
        // not claim it.
        emptyMap()
    }
    // The metadata lambda ignores its key, so every ShareMembersNavKey gets the same scene
    // metadata.
    entry<ShareMembersNavKey>(
        metadata = { _ -> sceneMeta },
    ) { key ->
        val pageKey =
            "share_members_${key.fileModelJson.hashCode()}_${key.ownerUid}_${key.totalCount}"
        // The ViewModel key is built from the JSON's hash, the owner uid and the total count, so
        // keys that differ in any of these get separate ViewModel instances.
        val vm = hiltViewModel<ShareMembersViewModel, ShareMembersViewModel.Factory>(key = pageKey) { factory ->
            factory.create(
                key.fileModelJson,
                key.ownerUid,
                key.fromUid,
                key.invitePermission,
                key.totalCount,
            )
        }
        val onBack = remember(navigator) { navigator::goBack }
        // vm.memberListFid is read when a member is clicked, not when the lambda is remembered, so
        // it reflects the ViewModel's value at that moment.
        val onMemberClick = remember(navigator, vm, key) {
            { item: ShareMemberItem ->
                navigator.navigate(
                    ShareMemberDetailNavKey(
                        fid = vm.memberListFid,
                        ownerUid = key.ownerUid,
                        memberJson = item.rawJson,
                    )
                )
                // Ending with Unit makes the lambda return Unit whatever navigate returns.
                Unit
            }
        }
        val onAvatarClick = remember(onMemberAvatarClick) {
            { item: ShareMemberItem ->
                if (!item.uidOrg.isBlank()) {
                    onMemberAvatarClick(item.uidOrg, item.username)
                }
                Unit
            }
        }
        val onRules = remember(navigator, key) {
            {
                navigator.navigate(ShareRulesNavKey(key.fileModelJson))
                Unit
            }
        }
        // The invite destination receives only the file JSON and fromUid from the key.
        val onInvite = remember(navigator, key) {
            {
                navigator.navigate(
                    ShareToUserNavKey(
                        fileModelJson = key.fileModelJson,
                        fromUid = key.fromUid,
                    )
                )
                Unit
            }
        }
        ShareMembersScreen(
            viewModel = vm,
            onBackClick = onBack,
            onMemberClick = onMemberClick,
            onMemberAvatarClick = onAvatarClick,
            onRulesClick = onRules,
            onAddMemberClick = onInvite,
            onError = onError,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
