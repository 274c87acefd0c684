/*
 * Shows a scrollable list of channel subscription entries inside a default scaffold with a title
 * and back action. ChannelSubListScreen passes the list, the shared type and the click callback to
 * buildChannelList, which sets up the LazyColumn, and addChannelItems adds one ChannelSubItem per
 * entry. Clicking a row sends that entry's uid to onChannelClick.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsublist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.components.ChannelSubItem

/**
 * onChannelClick defaults to a no-op, so rows still react to clicks but do nothing unless a
 * handler is given.
 */
@Composable
fun ChannelSubListScreen(
    title: String,
    type: String,
    list: List<ChannelSubUser>,
    onBackClick: () -> Unit,
    onChannelClick: (String) -> Unit = { },
) {
    ScaffoldDefault(
        title,
        onBackClick
    ) {
        buildChannelList(list, onChannelClick, type)
    }
}

@Composable
private fun buildChannelList(
    list: List<ChannelSubUser>,
    onChannelClick: (String) -> Unit,
    type: String
) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Passes the LazyColumn's receiver scope explicitly so the non-composable addChannelItems
        // can register rows in it.
        addChannelItems(list, type, onChannelClick, this)
    }
}

private fun addChannelItems(
    list: List<ChannelSubUser>,
    type: String,
    onChannelClick: (String) -> Unit,
    lazyListScope: LazyListScope,
) = lazyListScope.run {
    // Rows are added by index with no explicit key, and an empty list gives an empty column.
    items(list.size) { index ->
        val item = list[index]
        // Every row gets the same subscribeType passed to the screen and is drawn with expired set
        // to false, whatever its time value.
        ChannelSubItem(
            avatar = item.avatar,
            username = item.username,
            channelName = item.channelName,
            desc = item.channelDesc,
            levelName = item.levelName,
            amount = item.amount,
            subscribeType = type,
            autoRenew = item.auto,
            time = item.time,
            expired = false,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onChannelClick(item.uid)
                }
        )
    }
}
