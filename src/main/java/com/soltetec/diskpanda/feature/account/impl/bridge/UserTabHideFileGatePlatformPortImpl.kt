/*
 * Decides where a tap on the hidden-files entry of the user tab leads, based on the current
 * profile. VIP users who already have a private password go to the password-entry screen, VIP
 * users without one go to password setup, and everyone else sees a VIP-only toast and is sent to
 * the payment dialog.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.UserTabHideFileGatePlatformPort
import com.soltetec.diskpanda.feature.account.api.navigation.EnterHideFilePswNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.navigatePayDialog
import javax.inject.Inject

class UserTabHideFileGatePlatformPortImpl @Inject constructor(
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
    private val familyRuntimePort: AccountFamilyRuntimePort,
) : UserTabHideFileGatePlatformPort {
    override fun onHideFileClick(
        context: Context,
        navigator: Navigator,
        accountNavigationPort: AccountNavigationPort,
    ) {
        val isVip = userProfilePlatformPort.isVip()
        if (isVip) {
            val info = userProfilePlatformPort.currentUserInfo()
            // A null profile, a null password and a blank password all count as no password, so a
            // private_pwd made only of spaces leads to password setup rather than password entry.
            val hasPwd = info?.private_pwd?.isNotBlank() == true
            if (hasPwd) {
                navigator.navigate(EnterHideFilePswNavKey)
            } else {
                accountNavigationPort.showHideFilePswSetting(context, navigator)
            }
        } else {
            val str = context.getString(R.string.feature_for_vip)
            familyRuntimePort.showShortToast(str)
            navigator.navigatePayDialog()
        }
    }
}
