/*
 * Carries out the actions of the transactions screens: opening URLs in the browser, support
 * contact by email or clipboard, and reopening a channel so a subscription can be cancelled. The
 * contact dialog's buttons call companion helpers, which get this instance passed in to reach its
 * ports. Cancelling loads the channel's articles first and navigates only if that load succeeds; a
 * failed load shows a toast instead.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.common.runtime.DeviceDiagnosticsFormatter
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootTransactionsPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.channel.api.navigation.joinChannelNavKey
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountStackRootTransactionsPlatformPortImpl @Inject constructor(
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
    private val appBuildInfoPlatformPort: AccountAppBuildInfoPlatformPort,
    private val familyRuntimePort: AccountFamilyRuntimePort,
) : AccountStackRootTransactionsPlatformPort {
    override fun onTransactionsContinue(context: Context, url: String) {
        context.startBrowser(url)
    }

    /**
     * The dialog's title is the support address, and its lambdas pass this instance to the static
     * helpers.
     */
    override fun onTransactionsDetailContact(context: Context, navigator: Navigator) {
        channelMsgHintRouterPort.open(
            context = context,
            title = "support@mail.example",
            message = "",
            positiveText = "Send email",
            negativeText = "Copy",
            cancelable = true,
            onConfirm = { sendSupportEmail(context, this) },
            onCancel = { copySupportEmail(context, this) },
            navigator = navigator,
        )
    }

    override fun onTransactionsDetailBrowser(context: Context, url: String) {
        context.startBrowser(url)
    }

    override fun onTransactionsDetailCancelSubscription(
        context: Context,
        scope: CoroutineScope,
        navigator: Navigator,
        t: Transactions,
    ) {
        // Runs on the caller's scope, so leaving the screen cancels both the load and the
        // navigation.
        scope.launch {
            val article = try {
                // Requests page 1 with a limit of 10 for the channel of the transaction's channel
                // user.
                composeShareFileOpenPort.fetchLegacyUserArticleResponse(t.channelUser?.channel_uid ?: "", page = 1, pageLimit = 10)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine instead of showing a failure
                // toast.
                throw e
            } catch (e: Exception) {
                familyRuntimePort.showShortToast("Load failed: ${e.message}")
                // A null result marks the failure, so the check below skips navigation.
                null
            }
            if (article != null) {
                // A missing subscribe info opens the join screen with level 0.
                navigator.navigate(
                    joinChannelNavKey(
                        channelUser = article.channel_user!!,
                        level = article.subscribe_info?.level ?: 0,
                    )
                )
            }
        }
    }

    private companion object {
        const val SUPPORT_EMAIL = "support@mail.example"

        @JvmStatic
        fun sendSupportEmail(context: Context, impl: AccountStackRootTransactionsPlatformPortImpl) {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, and
            // the same address is also set as CC.
            val data = Uri.parse("mailto:$SUPPORT_EMAIL")
            val emailIntent = Intent(Intent.ACTION_SENDTO, data)
            val ccAddress = arrayOf(SUPPORT_EMAIL)
            emailIntent.putExtra(Intent.EXTRA_CC, ccAddress)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Error msg")
            // The body is the app build and user text from formatSupportContactUserInfo.
            emailIntent.putExtra(Intent.EXTRA_TEXT, impl.formatSupportContactUserInfo())
            val intent = Intent.createChooser(emailIntent, "Choose")
            // NEW_TASK lets the chooser start even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun copySupportEmail(context: Context, impl: AccountStackRootTransactionsPlatformPortImpl) {
            ClipboardUtils.copyText(context, SUPPORT_EMAIL)
            impl.familyRuntimePort.showShortToast("Email Copied")
        }
    }

    /**
     * Builds the email body from the build info port and the current user. A missing user gives an
     * empty user name, while the uid always comes from originalUid.
     */
    private fun formatSupportContactUserInfo(): String {
        val userInfo = userProfilePlatformPort.currentUserInfo()
        return DeviceDiagnosticsFormatter.formatUserInfo(
            appVersion = appBuildInfoPlatformPort.versionName,
            versionCode = appBuildInfoPlatformPort.versionCode,
            applicationId = appBuildInfoPlatformPort.applicationId,
            userName = userInfo?.username.orEmpty(),
            uid = userProfilePlatformPort.originalUid(),
        )
    }
}
