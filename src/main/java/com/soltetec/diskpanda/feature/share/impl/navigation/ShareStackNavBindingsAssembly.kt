/*
 * Builds a ShareStackNavBindings that hands every callback to the given
 * ShareStackNavBindingsHostPort. The save-share and chat-from-member callbacks also pass the
 * navigator along, so the port can navigate when they fire.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey

fun assembleShareStackNavBindings(
    navigator: Navigator,
    hostPort: ShareStackNavBindingsHostPort,
): ShareStackNavBindings = object : ShareStackNavBindings {
    // Bound method references capture hostPort once, when the object is built, so every later call
    // goes to that same port instance.
    override val onCopyText: (String) -> Unit = hostPort::copyText
    override val showToast: (String) -> Unit = hostPort::showToast
    override val onShareLinkCreated: () -> Unit = hostPort::onShareLinkCreated

    // A composable function that asks the port for the handler to run after a transfer wizard
    // succeeds for this key; it can only be called from composition.
    override val onTransferWizardSuccess: @Composable (CreateCopyLinkNavKey) -> () -> Unit =
        { key -> hostPort.transferWizardSuccessHandler(key) }
    override val onSaveShareClick: (AddShareSaveArgs) -> Unit =
        { args -> hostPort.onSaveShareClick(navigator, args) }
    override val onChatFromMember: (String, String) -> Unit =
        { uid, username -> hostPort.onChatFromMember(navigator, uid, username) }
    override val onSendSuccess: () -> Unit = hostPort::onSendSuccess
    override val onInvalidEmail: () -> Unit = hostPort::onInvalidEmail
    override val onSendFailed: (String) -> Unit = hostPort::onSendFailed
}
