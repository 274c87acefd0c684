/*
 * Registers each share-feature destination on an EntryScope, wiring its callbacks from one
 * ShareStackNavBindings so copying, toasts, chat and send results behave the same on every screen.
 * Every entry gets the navigator; only the file-preview entry also gets the video playback port.
 * Some entries turn errors into toasts here, either by reading an error's message or by adding a
 * prefix.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import compose.EntryScope

fun EntryScope.shareStackEntries(
    navigator: Navigator,
    bindings: ShareStackNavBindings,
    videoPlayPlatformPort: VideoPlayPlatformPort,
) {
    manageLinksEntry(
        navigator = navigator,
        onCopyText = bindings.onCopyText,
        showToast = bindings.showToast,
    )
    createCopyLinkEntry(
        navigator = navigator,
        onCopyText = bindings.onCopyText,
        showToast = bindings.showToast,
        onTransferWizardSuccess = bindings.onTransferWizardSuccess,
    )
    createShareLinkEntry(
        navigator = navigator,
        onCopyText = bindings.onCopyText,
        showToast = bindings.showToast,
        onShareLinkCreated = bindings.onShareLinkCreated,
    )
    sharedCollaborationLinksEntry(
        navigator = navigator,
        onCopyText = bindings.onCopyText,
        showToast = bindings.showToast,
    )
    copyLinkEntries(
        navigator = navigator,
        onCopyText = bindings.onCopyText,
        showToast = bindings.showToast,
    )
    openShareEntry(
        navigator = navigator,
        showToast = bindings.showToast,
    )
    // The error's message is shown as a toast; a null message gives an empty toast.
    shareFilePreviewEntry(
        navigator = navigator,
        videoPlayPlatformPort = videoPlayPlatformPort,
        onError = { bindings.showToast(it.message.orEmpty()) },
    )
    shareMembersEntry(
        navigator = navigator,
        onMemberAvatarClick = bindings.onChatFromMember,
        onError = bindings.showToast,
    )
    // Both the toast and error callbacks go to showToast, so a detail-page notice and an error
    // look the same to the user.
    shareMemberDetailEntry(
        navigator = navigator,
        onAvatarClick = bindings.onChatFromMember,
        showToast = bindings.showToast,
        onError = bindings.showToast,
    )
    shareRulesEntry(navigator)
    // This entry takes the whole bindings object as well as two callbacks drawn from it.
    shareDialogEntry(
        navigator = navigator,
        bindings = bindings,
        onCopyText = bindings.onCopyText,
        onShowToast = bindings.showToast,
    )
    shareToUserEntry(
        navigator = navigator,
        onSendSuccess = bindings.onSendSuccess,
        onInvalidEmail = bindings.onInvalidEmail,
        onSendFailed = bindings.onSendFailed,
    )
    // The message gets a prefix with no space after the colon: "timeout" shows as "Unshared
    // failed:timeout".
    unSharedEntry(
        navigator = navigator,
        onError = { errorMessage ->
            bindings.showToast("Unshared failed:$errorMessage")
        }
    )
}
