/*
 * Immutable chat screen state holding the username, rows, paging flags, draft input and a
 * scroll-to-bottom nonce.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import androidx.compose.runtime.Stable

@Stable
data class ChatUiState(
    val username: String,
    val items: List<ChatListItem> = emptyList(),
    val canLoadMore: Boolean = true,
    val isLoadingMore: Boolean = false,
    val inputText: String = "",
    val scrollToBottomNonce: Int = 0,
)
