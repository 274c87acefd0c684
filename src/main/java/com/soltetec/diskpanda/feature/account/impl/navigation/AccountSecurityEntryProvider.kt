/*
 * Registers the account security destination, whose screen can go back or push the device and
 * delete-account description destinations on the shared navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.AccountSecurityNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.DeleteAccountDescNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.DeviceNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.accountsecurity.AccountSecurityScreen

fun EntryScope.accountSecurityEntry(
    navigator: Navigator,
) {
    entry<AccountSecurityNavKey> {
        // The callbacks are positional: back, then device, then delete-account description.
        // Reordering the screen's parameters would swap them silently.
        AccountSecurityScreen(
            navigator::goBack,
            {
                navigator.navigate(DeviceNavKey)
            },
            {
                navigator.navigate(DeleteAccountDescNavKey)
            },
        )
    }
}
