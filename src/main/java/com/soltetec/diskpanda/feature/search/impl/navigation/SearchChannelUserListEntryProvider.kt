/*
 * Registers the destination for SearchChannelUsersNavKey, showing the channel user list for the
 * key's keyword and routing back to the navigator.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.search.api.navigation.SearchChannelUsersNavKey
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreen

fun EntryScope.searchChannelUserListEntry(
    navigator: Navigator,
    onChannelClick: (String) -> Unit = {}
) {
    entry<SearchChannelUsersNavKey> { key ->
        SearchChannelUserListScreen(
            keyword = key.keyword,
            onNavigateBack = navigator::goBack,
            onChannelClick = onChannelClick
        )
    }
}
