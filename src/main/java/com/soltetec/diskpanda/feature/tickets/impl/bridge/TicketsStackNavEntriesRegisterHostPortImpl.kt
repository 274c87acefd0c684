/*
 * Registers the tickets tab's navigation stack entries by calling the
 * mainTabTicketsStackNavEntries extension on the given EntryScope with the navigator. Destinations
 * are added to whatever scope the host supplies.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.tickets.impl.navigation.mainTabTicketsStackNavEntries
import compose.EntryScope
import javax.inject.Inject

internal class TicketsStackNavEntriesRegisterHostPortImpl @Inject constructor() : TicketsStackNavEntriesRegisterHostPort {
    override fun registerStackEntries(
        scope: EntryScope,
        navigator: Navigator,
    ) {
        scope.mainTabTicketsStackNavEntries(navigator)
    }
}
