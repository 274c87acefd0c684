/*
 * Registers the same SearchChannelUsersNavKey destination as searchChannelUserListEntry, but
 * callers must supply onChannelClick because it has no default.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.search.api.navigation.SearchChannelUsersNavKey
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreen

fun EntryScope.searchChannelUsersEntry(
    navigator: Navigator,
    onChannelClick: (String) -> Unit
) {
    // The keyword is read from each key, so every pushed key shows the list for its own keyword.
    entry<SearchChannelUsersNavKey> { key ->
        SearchChannelUserListScreen(
            keyword = key.keyword,
            onNavigateBack = navigator::goBack,
            onChannelClick = onChannelClick
        )
    }
}
