/*
 * Renders the chat screen with fixed sample data and supplies a loading row for lazy lists.
 * ChatPreview hands ChatScreen a ChatUiState holding a time header, one incoming message, one own
 * message and an input draft, with empty lambdas for the event callbacks. LoadingItem draws a
 * small centered spinner as a list item.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto

@Composable
private fun ChatPreview() {
    // Only the first message sets authorName, and isMine differs between the two, so both message
    // layouts appear; onFileIcon ignores its four arguments and always returns the default
    // file-type icon.
    ChatScreen(
        state = ChatUiState(
            title = "Channel User",
            listItems = listOf(
                ChatListItem.Time(timeText = "Today 10:00"),
                ChatListItem.MessageItem(
                    message = ChannelMessageDto(
                        id = "1",
                        content = "Hello from preview",
                        authorName = "User",
                        type = 0
                    ),
                    isMine = false
                ),
                ChatListItem.MessageItem(
                    message = ChannelMessageDto(
                        id = "2",
                        content = "Reply message",
                        type = 0
                    ),
                    isMine = true
                )
            ),
            inputDraft = "Draft"
        ),
        canManageChannel = false,
        currentUserId = "self_uid",
        onFileIcon = { _, _, _, _ -> R.mipmap.ic_file_type_default },
        onBackClick = { },
        onInputChange = { },
        onAttachClick = { },
        onEmojiClick = { },
        onSearchChange = { },
        onTitleChange = { },
        onArticleSelect = { },
        onMessageClick = { },
        onMessageAction = { _, _ -> },
        onRefresh = { },
        onLoadMore = { },
        onDeleteClick = { },
        onReplyClick = { }
    )
}

/**
 * As a LazyItemScope extension it can only be called inside a lazy list item block; the full-width
 * Box keeps the 24dp spinner horizontally centered in the row.
 */
@Composable
private fun LazyItemScope.LoadingItem() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
        )
    }
}
