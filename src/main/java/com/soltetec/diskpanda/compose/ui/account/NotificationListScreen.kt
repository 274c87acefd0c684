/*
 * Draws paged notifications in a lazy column: NotificationListScreen turns the view model's pager
 * into LazyPagingItems and dispatches each entry on its runtime type, and NotificationRow lays out
 * one notice as an avatar beside a text column, closed by a divider. The default view model is
 * keyed by type.serviceType, so each notification type gets its own instance from the assisted
 * factory instead of sharing the first one created.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.model.NotificationsType
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar

/**
 * One tab of the notifications screen: the notices of the given type from
 * NotificationListViewModel (one view model per type), with the day headers the pager inserts
 * between its NotificationItem rows.
 */
@Composable
fun NotificationListScreen(
    type: NotificationsType,
    navigator: DestinationsNavigator,
    model: NotificationListViewModel =
        hiltViewModel<NotificationListViewModel, NotificationListViewModel.NotificationListViewModelFactory>(
            key = type.serviceType,
            creationCallback = { factory -> factory.create(type) },
        ),
) {
    // Collecting here ties paging to this composition; reading items[index] below also tells the
    // pager which index was reached, which drives loading of further pages.
    val items = model.pager.collectAsLazyPagingItems()
    Surface(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A null entry (a placeholder not yet loaded) or any type other than String and
            // NotificationItem matches no branch and draws nothing.
            items(items.itemCount) { index ->
                when (val item = items[index]) {
                    is String -> LabelLightText(
                        item,
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )

                    is NotificationItem -> NotificationRow(item)
                }
            }
        }
    }
}

/**
 * Avatar, sender, what happened and the comment text of one notice; file notices add the file name.
 */
@Composable
private fun NotificationRow(item: NotificationItem) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            UserAvatar(item.username, item.avatar, Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the text column the row width left after the 40 dp avatar and 10 dp
            // spacer, so long text wraps instead of overflowing.
            Column(modifier = Modifier.weight(1f)) {
                // The name is bold only for new messages; otherwise null is passed and BodyText's
                // own weight applies.
                BodyText(item.username, fontWeight = if (item.newMsg) FontWeight.Bold else null, maxLines = 1)
                LabelLightText("${item.desc} ${item.timeHmFormat}")
                // Blank comments, including whitespace-only ones, are left out rather than drawn
                // as an empty line.
                if (item.comment.isNotBlank()) {
                    LabelText(item.comment)
                }
                // NotificationFileItem is checked on top of NotificationItem, so file notices get
                // one extra single-line file name.
                if (item is NotificationFileItem) {
                    LabelLightText(item.filename, maxLines = 1)
                }
            }
        }
        LineLight()
    }
}
