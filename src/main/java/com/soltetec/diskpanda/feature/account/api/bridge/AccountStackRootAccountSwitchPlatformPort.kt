/*
 * Two switch-account entry points, one from a plain click and one from the user card, both given a
 * Context and a Navigator.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 切换账户入口，由平台侧实现。
 */
interface AccountStackRootAccountSwitchPlatformPort {
    fun onSwitchAccountClick(context: Context, navigator: Navigator)
    fun onUserCardSwitchAccount(context: Context, navigator: Navigator)
}
