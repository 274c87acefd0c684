/*
 * Lets a host register channel-user search entries into an EntryScope with the given Navigator.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface SearchStackNavEntriesRegisterHostPort {
    fun registerSearchChannelUsersStackEntries(scope: EntryScope, navigator: Navigator)
}
