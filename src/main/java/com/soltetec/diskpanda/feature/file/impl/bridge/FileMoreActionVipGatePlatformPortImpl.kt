/*
 * Answers the VIP and private-password checks used by the more-action menu, and opens the screens
 * it falls back to when those checks fail. VIP status and the stored password come from the
 * account profile port, and the VIP message is read from resources through the application
 * context. The pay dialog and the hidden-file password settings open through the payment and
 * account navigation ports, using the caller's context.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentNavigationPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FileMoreActionVipGatePlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
    private val paymentNavigationPort: PaymentNavigationPort,
    private val accountNavigationPort: AccountNavigationPort,
) : FileMoreActionVipGatePlatformPort {

    /**
     * The profile port is asked on every call, so nothing is cached here.
     */
    override fun isCurrentUserVip(): Boolean = userProfilePlatformPort.isVip()

    override fun featureForVipMessage(): String = appContext.getString(R.string.feature_for_vip)

    override fun fallbackShowPayDialog(context: Context) {
        paymentNavigationPort.showPayDialog(context)
    }

    /**
     * Empty when there is no current user info or no private password set.
     */
    override fun currentUserPrivatePassword(): String =
        userProfilePlatformPort.currentUserInfo()?.private_pwd.orEmpty()

    /**
     * The caller's navigator is handed through to the account navigation port along with the
     * context.
     */
    override fun fallbackShowHideFilePasswordSetting(
        context: Context,
        navigator: Navigator,
    ) {
        accountNavigationPort.showHideFilePswSetting(context, navigator)
    }
}
