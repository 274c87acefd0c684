/*
 * Opens three account screens: the hidden-file password setting, the account manager and the
 * FebCoin subscription management. Each method takes both a Context and a Navigator, both
 * nullable. When the Navigator is present, it navigates with it. Otherwise it calls the injected
 * legacy platform port with the Context. Exactly one of the two paths runs per call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationLegacyPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.navigation.febCoinSubManageNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.navigateAccountManager
import com.soltetec.diskpanda.feature.account.api.navigation.navigateHideFilePswSetting
import javax.inject.Inject

class AccountNavigationPortImpl @Inject constructor(
    private val legacyPlatformPort: AccountNavigationLegacyPlatformPort,
) : AccountNavigationPort {
    override fun showHideFilePswSetting(
        context: Context?,
        navigator: Navigator?,
    ) {
        // A non-null navigator always takes precedence, and the context is then ignored even when
        // it is also non-null.
        if (navigator != null) {
            navigator.navigateHideFilePswSetting()
        } else {
            legacyPlatformPort.showHideFilePswSetting(context)
        }
    }

    override fun showAccountManager(
        context: Context?,
        navigator: Navigator?,
    ) {
        if (navigator != null) {
            navigateAccountManager(navigator)
        } else {
            legacyPlatformPort.showAccountManager(context)
        }
    }

    override fun showFebCoinSubManage(
        context: Context?,
        navigator: Navigator?,
        onDismiss: (() -> Unit)?,
    ) {
        if (navigator != null) {
            // On this path onDismiss is carried inside the navigation key rather than invoked
            // here.
            navigator.navigate(febCoinSubManageNavKey(onDismiss))
        } else {
            legacyPlatformPort.showFebCoinSubManage(context, onDismiss)
        }
    }
}
