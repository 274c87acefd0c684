/*
 * Registers the pages of a share dialog's inner navigation stack and wires the dialog's root
 * screen to them. The root entry gets a ShareDialogViewModel through Hilt's assisted factory,
 * built from the ShareDialogNavKey. Each click callback on that screen reads the model's navArgs
 * and pushes the matching nav key onto the inner navigator. The other entries share that inner
 * navigator and take their callbacks from ShareStackNavBindings. Dismissing the dialog and a
 * successful unshare act on the outer navigator instead, which closes the whole dialog rather than
 * a single inner page.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem
import com.soltetec.diskpanda.feature.share.api.navigation.CopyLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareMemberDetailNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareMembersNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.SharedLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.UnSharedNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreen
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel

/**
 * Pushes the view-all-links page using sharedLinkFid; the copy-link and create-link keys each read
 * a different fid field from navArgs.
 */
internal fun navigateToSharedLink(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
) {
    // Because the helper runs only when the callback fires, navArgs is read at click time, not
    // when the lambda was remembered.
    model.navArgs.let { args ->
        innerNavigator.navigate(
            SharedLinkNavKey(
                fid = args.sharedLinkFid,
                fileName = args.fileName,
                fromUid = args.fromUid,
                readOnly = args.readOnly,
            ),
        )
    }
}

/**
 * The unshare page receives only the file JSON, with no uid or readOnly flag.
 */
internal fun navigateToUnShared(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
) {
    innerNavigator.navigate(
        UnSharedNavKey(fileModelJson = model.navArgs.fileJson),
    )
}

/**
 * The send-to-user page receives the file JSON and fromUid but no readOnly flag.
 */
internal fun navigateToShareToUser(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
) {
    model.navArgs.let { args ->
        innerNavigator.navigate(
            ShareToUserNavKey(
                fileModelJson = args.fileJson,
                fromUid = args.fromUid,
            ),
        )
    }
}

/**
 * Builds the same four fields as the shared link key, but takes its fid from copyLinkFid.
 */
internal fun navigateToCopyLink(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
) {
    model.navArgs.let { args ->
        val fid = args.copyLinkFid
        val name = args.fileName
        val uid = args.fromUid
        val ro = args.readOnly
        innerNavigator.navigate(
            CopyLinkNavKey(
                fid = fid,
                fileName = name,
                fromUid = uid,
                readOnly = ro,
            ),
        )
    }
}

/**
 * The clicked member's rawJson is forwarded unchanged, together with memberDetailFid and ownerUid
 * from navArgs.
 */
internal fun navigateToMemberDetail(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
    member: ShareDialogMemberItem,
) {
    innerNavigator.navigate(
        ShareMemberDetailNavKey(
            fid = model.navArgs.memberDetailFid,
            ownerUid = model.navArgs.ownerUid,
            memberJson = member.rawJson,
        ),
    )
}

/**
 * Takes its uid from createLinkUid, not fromUid, unlike the other link keys, and passes no file
 * name.
 */
internal fun navigateToCreateShareLink(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
) {
    model.navArgs.let { args ->
        innerNavigator.navigate(
            CreateShareLinkNavKey(
                fid = args.createLinkFid,
                fromUid = args.createLinkUid,
                readOnly = args.readOnly,
            ),
        )
    }
}

/**
 * The members list gets both the owner and the current uid, plus invitePermission and totalCount,
 * straight from navArgs.
 */
internal fun navigateToShareMembers(
    innerNavigator: Navigator,
    model: ShareDialogViewModel,
) {
    model.navArgs.let { args ->
        innerNavigator.navigate(
            ShareMembersNavKey(
                fileModelJson = args.fileJson,
                ownerUid = args.ownerUid,
                fromUid = args.fromUid,
                invitePermission = args.invitePermission,
                totalCount = args.totalCount,
            ),
        )
    }
}

/**
 * Maps the five key fields one to one onto the factory's named parameters. Nothing is derived or
 * defaulted here.
 */
private fun createShareDialogViewModel(
    key: ShareDialogNavKey,
    factory: ShareDialogViewModel.Factory,
): ShareDialogViewModel =
    factory.create(
        fileModelJson = key.fileModelJson,
        parentFileModelJson = key.parentFileModelJson,
        shareFid = key.shareFid,
        fromUid = key.fromUid,
        isFromShare = key.isFromShare,
    )

/**
 * Most sheet entries use ShareDialogInnerBottomSheetSpec. The member detail sheet uses
 * BottomSheetNavSpec.Default, and the share-to-user and unshare entries are given no sheetSpec.
 */
fun EntryScope.shareDialogInnerStackEntries(
    innerNavigator: Navigator,
    outerNavigator: Navigator,
    bindings: ShareStackNavBindings,
    onCopyText: (String) -> Unit,
    onShowToast: (String) -> Unit,
) {
    // The root page of the inner stack is built from the nav key it was pushed with.
    entry<ShareDialogNavKey> { key ->
        ShareDialogContent(
            outerNavigator = outerNavigator,
            innerNavigator = innerNavigator,
            onCopyText = onCopyText,
            onShowToast = onShowToast,
            key = key,
        )
    }
    shareToUserEntry(
        navigator = innerNavigator,
        onSendSuccess = bindings.onSendSuccess,
        onInvalidEmail = bindings.onInvalidEmail,
        onSendFailed = bindings.onSendFailed,
    )
    createShareLinkEntry(
        navigator = innerNavigator,
        onShareLinkCreated = bindings.onShareLinkCreated,
        sheetSpec = ShareDialogInnerBottomSheetSpec,
        onCopyText = onCopyText,
        showToast = onShowToast,
    )
    sharedCollaborationLinksEntry(
        navigator = innerNavigator,
        onCopyText = onCopyText,
        showToast = onShowToast,
        sheetSpec = ShareDialogInnerBottomSheetSpec,
    )
    copyLinkEntries(
        navigator = innerNavigator,
        onCopyText = onCopyText,
        showToast = onShowToast,
        sheetSpec = ShareDialogInnerBottomSheetSpec,
    )
    createCopyLinkEntry(
        navigator = innerNavigator,
        onCopyText = onCopyText,
        showToast = onShowToast,
        onTransferWizardSuccess = bindings.onTransferWizardSuccess,
        sheetSpec = ShareDialogInnerBottomSheetSpec,
    )
    shareMembersEntry(
        navigator = innerNavigator,
        onMemberAvatarClick = bindings.onChatFromMember,
        onError = bindings.showToast,
        sheetSpec = ShareDialogInnerBottomSheetSpec,
    )
    // bindings.showToast serves both plain messages and errors on the member detail page.
    shareMemberDetailEntry(
        navigator = innerNavigator,
        onAvatarClick = bindings.onChatFromMember,
        showToast = bindings.showToast,
        onError = bindings.showToast,
        sheetSpec = BottomSheetNavSpec.Default,
    )
    shareRulesEntry(
        navigator = innerNavigator,
        sheetSpec = ShareDialogInnerBottomSheetSpec,
    )
    // A successful unshare pops the outer navigator, closing the dialog instead of returning to
    // the root entry. An error shows as "Unshared failed:" followed by the error value.
    unSharedEntry(
        navigator = innerNavigator,
        onSuccessCloseShare = outerNavigator::goBack,
        onError = { bindings.showToast("Unshared failed:$it") },
    )
}

@Composable
private fun ShareDialogContent(
    outerNavigator: Navigator,
    innerNavigator: Navigator,
    onCopyText: (String) -> Unit,
    onShowToast: (String) -> Unit,
    key: ShareDialogNavKey,
) {
    // One view model per shared file, keyed by the hash of its JSON
    val keyParam = "share_dialog_${key.fileModelJson.hashCode()}"
    // The creation callback is remembered per key so hiltViewModel receives a stable lambda. It
    // only runs when no model is stored yet under keyParam. Two keys with equal fileModelJson but
    // a different shareFid produce the same keyParam, so the second reuses the first model and its
    // arguments.
    val factory = remember(key) { { f: ShareDialogViewModel.Factory -> createShareDialogViewModel(key, f) } }
    val model =
        hiltViewModel<ShareDialogViewModel, ShareDialogViewModel.Factory>(
            key = keyParam,
            creationCallback = factory,
        )
    // Dismissing goes back on the outer navigator, so the whole dialog host closes rather than one
    // inner page.
    val onBack: () -> Unit = remember(outerNavigator) { outerNavigator::goBack }
    // Each handler is remembered on model and innerNavigator, so ShareDialogScreen gets the same
    // lambda instances across recompositions unless either one changes.
    val onFolderOfFilesClick: () -> Unit =
        remember(model, innerNavigator) { { navigateToShareMembers(innerNavigator, model) } }
    val onShareFile: () -> Unit =
        remember(model, innerNavigator) { { navigateToShareToUser(innerNavigator, model) } }
    val onCreateLinkClick: () -> Unit =
        remember(model, innerNavigator) { { navigateToCreateShareLink(innerNavigator, model) } }
    val onCopyLinkCard: () -> Unit =
        remember(model, innerNavigator) { { navigateToCopyLink(innerNavigator, model) } }
    val onSharedLinkClick: () -> Unit =
        remember(model, innerNavigator) { { navigateToSharedLink(innerNavigator, model) } }
    val onMemberRowClick: (ShareDialogMemberItem) -> Unit =
        remember(innerNavigator, model) {
            { member -> navigateToMemberDetail(innerNavigator, model, member) }
        }
    val onUnsharedClick: () -> Unit =
        remember(innerNavigator, model) { { navigateToUnShared(innerNavigator, model) } }
    // Switching to the root folder only calls the model and pushes no page.
    val onSwitchToRoot: () -> Unit =
        remember(model) { model::switchToRootFolderUi }
    // onLinkCopy and onShowToast pass the outer callbacks through unchanged. The modifier is the
    // empty default, so the caller cannot size or place this screen.
    ShareDialogScreen(
        viewModel = model,
        onDismiss = onBack,
        onMembersClick = onFolderOfFilesClick,
        onSendToUserClick = onShareFile,
        onMemberClick = onMemberRowClick,
        onCreateLinkClick = onCreateLinkClick,
        onSendCopyClick = onCopyLinkCard,
        onViewAllLinksClick = onSharedLinkClick,
        onUnshareClick = onUnsharedClick,
        onSwitchToRootClick = onSwitchToRoot,
        onLinkCopy = onCopyText,
        onShowToast = onShowToast,
        modifier = Modifier,
    )
}
