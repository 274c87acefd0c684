package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Navigation calls that take an optional Navigator in addition to the Context; without one the
 * screen opens through the legacy platform route.
 */
interface AccountNavigationPort {
    fun showAccountManager(context: Context?, navigator: Navigator? = null)
    /**
     * onDismiss is invoked when the subscription management view closes.
     */
    fun showFebCoinSubManage(context: Context?, navigator: Navigator? = null, onDismiss: (() -> Unit)? = null)
    fun showHideFilePswSetting(context: Context?, navigator: Navigator? = null)
}
