/*
 * Exposes the tickets stack entries under a main-tab name by delegating straight to
 * ticketsStackEntries.
 */
package com.soltetec.diskpanda.feature.tickets.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator

internal fun EntryProviderScope<NavKey>.mainTabTicketsStackNavEntries(
    navigator: Navigator,
) {
    ticketsStackEntries(navigator)
}
