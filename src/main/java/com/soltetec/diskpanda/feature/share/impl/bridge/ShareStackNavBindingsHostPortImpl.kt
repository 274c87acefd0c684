/*
 * Carries out host-side actions for the share navigation stack: clipboard copies, short toasts and
 * pushes onto the given Navigator. It uses the injected application context, so no activity is
 * held. onShareLinkCreated signals ShareLinkRefreshState, the source whose refreshState the link
 * observers collect. transferWizardSuccessHandler is composable: it reads the result bus from
 * composition and returns a remembered callback that reports a finished copy-link transfer.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEventBus
import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.common.ShareLinkRefreshState
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.chatNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CreateCopyLinkTransferDoneResult
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileMode
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShareStackNavBindingsHostPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ShareStackNavBindingsHostPort {
    override fun copyText(text: String) {
        ClipboardUtils.copyText(context, text)
    }

    override fun onChatFromMember(navigator: Navigator, uid: String, username: String) {
        // The chat destination is built from the member's uid and username and pushed onto the
        // caller's navigator.
        navigator.navigate(chatNavKey(uid, username))
    }

    override fun onInvalidEmail() {
        Toast.makeText(
            context,
            context.getString(R.string.please_enter_correct_email),
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun onSaveShareClick(navigator: Navigator, args: AddShareSaveArgs) {
        // A folder opens the move screen in SHARE_FOLDER mode, anything else in SHARE_FILES mode;
        // fids, shareKey and pwd pass through unchanged.
        val mode = if (args.isFolder) MoveFileMode.SHARE_FOLDER else MoveFileMode.SHARE_FILES
        navigator.navigate(
            MoveFileNavKey(
                mode = mode,
                fids = args.fids,
                shareKey = args.shareKey,
                pwd = args.pwd,
            ),
        )
    }

    /**
     * The toast reads as the localized send-failed text, a colon with no space, then msg.
     */
    override fun onSendFailed(msg: String) {
        Toast.makeText(
            context,
            "${context.getString(R.string.send_failed)}:$msg",
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun onSendSuccess() {
        Toast.makeText(
            context,
            context.getString(R.string.send_successfully),
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun onShareLinkCreated() {
        ShareLinkRefreshState.notifyRefresh()
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @Composable
    override fun transferWizardSuccessHandler(key: CreateCopyLinkNavKey): () -> Unit {
        // The bus comes from a composition local, so this must run inside a composition that
        // provides it.
        val resultEventBus: ResultEventBus = LocalResultEventBus.current
        // Keyed on key and the bus, the same lambda instance survives recompositions until either
        // one changes.
        return remember(key, resultEventBus) {
            {
                // When transferId is "0" the callback does nothing; for any other id it sends the
                // done result carrying isNewTransferWizard.
                if (key.transferId != "0") {
                    // The result is keyed by its class name.
                    resultEventBus.sendResult(
                        CreateCopyLinkTransferDoneResult(
                            isNewTransferWizard = key.isNewTransferWizard,
                        ),
                        CreateCopyLinkTransferDoneResult::class.toString(),
                    )
                }
            }
        }
    }
}
