/*
 * Adds the channel user list entry and then the shared search stack entries to an EntryScope.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import compose.EntryScope

fun EntryScope.searchChannelUsersStackEntries(
    navigator: Navigator,
    hostPort: SearchStackNavBindingsHostPort,
    onChannelClick: (String) -> Unit = {},
) {
    // Registered before searchStackEntries; onChannelClick defaults to a no-op.
    searchChannelUserListEntry(navigator, onChannelClick)
    searchStackEntries(navigator, hostPort)
}
