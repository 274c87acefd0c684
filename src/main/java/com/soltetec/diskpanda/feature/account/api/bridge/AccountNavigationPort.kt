package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Navigation calls that take an explicit Navigator in addition to the Context.
 */
interface AccountNavigationPort {
    fun showAccountManager(context: Context, navigator: Navigator)
    /**
     * onDismiss is invoked when the subscription management view closes.
     */
    fun showFebCoinSubManage(context: Context, navigator: Navigator, onDismiss: () -> Unit)
    fun showHideFilePswSetting(context: Context, navigator: Navigator)
}
