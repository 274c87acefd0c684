/*
 * Opens account screens through the shell navigation host. Each method sends its nav key to
 * dispatch with newTask true, and does nothing when the context is null.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationLegacyPlatformPort
import com.soltetec.diskpanda.feature.account.api.navigation.AccountManagerNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.febCoinSubManageNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.HideFilePswSettingNavKey
import javax.inject.Inject

internal class AccountNavigationLegacyPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : AccountNavigationLegacyPlatformPort {
    override fun showAccountManager(context: Context?) {
        val current = context ?: return
        shellNavigationHostPort.dispatch(
            context = current,
            navKey = AccountManagerNavKey,
            newTask = true,
        )
    }

    /**
     * febCoinSubManageNavKey puts the dismiss callback inside the nav key, so it travels with the
     * navigation request; a null callback is passed on as is.
     */
    override fun showFebCoinSubManage(context: Context?, onDismiss: (() -> Unit)?) {
        val current = context ?: return
        shellNavigationHostPort.dispatch(
            context = current,
            navKey = febCoinSubManageNavKey(onDismiss),
            newTask = true,
        )
    }

    override fun showHideFilePswSetting(context: Context?) {
        val current = context ?: return
        shellNavigationHostPort.dispatch(
            context = current,
            navKey = HideFilePswSettingNavKey,
            newTask = true,
        )
    }
}
