/*
 * Registers the device, block-list and time-zone entries in one entry scope, all sharing one
 * navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

fun EntryScope.deviceBlockListAndTimeZoneEntries(navigator: Navigator) {
    deviceEntry(navigator)
    myBlockListEntry(navigator)
    chooseTimeZoneEntry(navigator)
}
