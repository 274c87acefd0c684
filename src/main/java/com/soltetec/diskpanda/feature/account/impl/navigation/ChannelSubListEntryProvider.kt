/*
 * Registers the channel sub-list destination and renders it by decoding the user list carried in
 * the nav key into a screen, with back handled by the navigator and channel taps passed to the
 * caller.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubListNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.channelsublist.ChannelSubListScreen

/**
 * The host supplies the deserializer and click handler, so this module never parses or acts on
 * channels itself.
 */
fun EntryScope.channelSubListEntry(
    navigator: Navigator,
    channelUserListDeserializer: (String) -> List<*>,
    onChannelClick: (String) -> Unit,
) {
    entry<ChannelSubListNavKey> { key ->
        channelSubListEntryContent(channelUserListDeserializer, navigator, onChannelClick, key)
    }
}

@Composable
internal fun channelSubListEntryContent(
    channelUserListDeserializer: (String) -> List<*>,
    navigator: Navigator,
    onChannelClick: (String) -> Unit,
    key: ChannelSubListNavKey,
) {
    // The deserializer is typed to return List<*>; the filter below keeps only ChannelSubUser
    // elements, so any other element is dropped rather than failing.
    val users = channelUserListDeserializer(key.channelUsersJson)
    ChannelSubListScreen(
        title = key.title,
        type = key.type,
        list = users.filterIsInstance<ChannelSubUser>(),
        onBackClick = navigator::goBack,
        onChannelClick = onChannelClick,
    )
}
