/*
 * Registers the account security entry in the given entry scope.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

fun EntryScope.accountSecurityEntries(navigator: Navigator) {
    accountSecurityEntry(navigator)
}
