/*
 * Registers the search channel-users navigation entries into a given entry scope and wires them to
 * the bindings host port and to channel profile navigation. The scope and navigator come in with
 * each call, and only the host port is injected.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.search.impl.navigation.searchChannelUsersStackEntries
import compose.EntryScope
import javax.inject.Inject

internal class SearchStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: SearchStackNavBindingsHostPort,
) : SearchStackNavEntriesRegisterHostPort {
    override fun registerSearchChannelUsersStackEntries(scope: EntryScope, navigator: Navigator) {
        // searchChannelUsersStackEntries needs scope as its receiver, which with(scope) provides.
        with(scope) {
            // A channel click sends the same navigator to a ChannelProfileNavKey for the clicked
            // uid.
            searchChannelUsersStackEntries(
                navigator = navigator,
                hostPort = hostPort,
                onChannelClick = { uid: String -> navigator.navigate(ChannelProfileNavKey(uid = uid)) },
            )
        }
    }
}
