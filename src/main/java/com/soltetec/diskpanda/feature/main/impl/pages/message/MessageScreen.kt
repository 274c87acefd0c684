/*
 * Shows the message list from MessageViewModel and hands navigation back to the caller. The view
 * model's messages flow is collected as lazy paging items, and each row is either a time label or
 * a conversation. The view model's loading flag drives a loading dialog, which the screen clears
 * itself on dismiss. Besides reading messages and loading and resetting loading, the screen calls
 * only refresh and markAllRead. The caller receives user ids and names through the two click
 * callbacks.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TabTitleBar
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.main.api.bridge.MessageConversationDto

/**
 * Message page: the paged conversations of the signed-in user, newest first, with "read all" in
 * the title bar. The avatar opens the other user's channel profile, the row opens the chat.
 * Becoming active reloads the list.
 */
@Composable
fun MessageScreen(
    isActive: Boolean,
    onBackClick: () -> Unit,
    onChannelClick: (String) -> Unit,
    onChatClick: (String, String) -> Unit,
    viewModel: MessageViewModel = hiltViewModel(),
) {
    // Indexing these items below tells the pager which positions are being read, so more pages
    // load as the list scrolls.
    val items = viewModel.messages.collectAsLazyPagingItems()
    // The effect restarts each time isActive changes but refreshes only when it becomes true,
    // including the first composition while active. Going inactive leaves the list as it is.
    LaunchedEffect(isActive) {
        if (isActive) viewModel.refresh()
    }
    // Dismissing the dialog writes false straight into viewModel.loading, so that property has to
    // be writable from here.
    LoadingDialogContainer(
        viewModel.loading,
        { viewModel.loading = false },
        Modifier.fillMaxSize(),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            TabTitleBar(
                showBack = true,
                title = stringResource(R.string.message),
                onBack = onBackClick,
            ) {
                // The read-all action sits in the title bar's trailing slot and only calls the
                // view model. Any visible change to the list has to come through the view model's
                // data.
                Text(
                    text = stringResource(R.string.read_all),
                    modifier = Modifier
                        .clickable { viewModel.markAllRead() }
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                )
            }
            LazyColumn(modifier = Modifier.weight(1f)) {
                // A null item, such as a placeholder that has not loaded yet, draws nothing at
                // that index.
                items(items.itemCount) { index ->
                    val item = items[index] ?: return@items
                    // A row without a conversation carries only a time group label.
                    val conversation = item.conversation
                    if (conversation == null) {
                        // If timeFormat is also null, the row draws nothing.
                        item.timeFormat?.let { label ->
                            Text(
                                text = label,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                color = FebTheme.colors.tertiaryText,
                                fontSize = 12.sp,
                            )
                        }
                    } else {
                        // Both lambdas capture this conversation, so the ids they send belong to
                        // the row that was drawn.
                        MessageConversationRow(
                            conversation = conversation,
                            onAvatarClick = { onChannelClick(conversation.otherUid) },
                            onClick = { onChatClick(conversation.otherUid, conversation.username) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MessageConversationRow(
    conversation: MessageConversationDto,
    onAvatarClick: () -> Unit,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar has its own clickable inside the row's clickable. A tap on the avatar is
        // handled by the inner one, so it opens the channel without also opening the chat.
        UserAvatar(
            conversation.username,
            conversation.avatar,
            Modifier
                .size(44.dp)
                .clickable(onClick = onAvatarClick),
        )
        Spacer(Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = conversation.username,
                    modifier = Modifier.weight(1f),
                    color = FebTheme.colors.primaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = conversation.lastTimeLabel,
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 12.sp,
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val last = conversation.lastMessage
                // The preview shows the message when it has non-blank text and otherwise the file
                // name. It is empty when there is no last message or its message is null. For
                // example, a file sent with a blank message shows its fileName.
                Text(
                    text = last?.message?.ifBlank { last.fileName }.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The unread count appears only when it is positive, so a count of zero shows
                // nothing.
                if (conversation.unreadTotal > 0) {
                    Text(
                        text = conversation.unreadTotal.toString(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}
