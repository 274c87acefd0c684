/*
 * Opens the coin subscription management screen for channel renewal by delegating to the account
 * feature's navigation port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewRouterPort
import javax.inject.Inject

class ChannelRenewRouterPortImpl @Inject constructor(
    private val accountNavigationPort: AccountNavigationPort,
) : ChannelRenewRouterPort {
    /**
     * Context is always passed as null. The navigator and the dismissal callback are forwarded
     * unchanged.
     */
    override fun openFebCoinSubManage(navigator: Navigator, onDismiss: () -> Unit) {
        accountNavigationPort.showFebCoinSubManage(context = null, navigator = navigator, onDismiss = onDismiss)
    }
}
