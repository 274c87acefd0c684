/*
 * Handles both account-switch actions from the stack root by opening the account manager through
 * AccountNavigationPort. The given context and navigator are passed straight through.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort
import javax.inject.Inject

class AccountStackRootAccountSwitchPlatformPortImpl @Inject constructor(
    private val accountNavigationPort: AccountNavigationPort,
) : AccountStackRootAccountSwitchPlatformPort {
    override fun onSwitchAccountClick(context: Context, navigator: Navigator) {
        accountNavigationPort.showAccountManager(
            context = context,
            navigator = navigator,
        )
    }

    /**
     * Makes the same call as onSwitchAccountClick, so the user card and the switch button open the
     * same screen.
     */
    override fun onUserCardSwitchAccount(context: Context, navigator: Navigator) {
        accountNavigationPort.showAccountManager(
            context = context,
            navigator = navigator,
        )
    }
}
