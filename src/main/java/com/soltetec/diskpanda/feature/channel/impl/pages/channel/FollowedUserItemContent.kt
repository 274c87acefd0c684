/*
 * Renders one followed-user row of a lazy list from a shared item list. It casts the entry at the
 * given index to ChannelTabFollowUserDto and sends its click to itemClick with that index.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabFollowUserDto

class FollowedUserItemContent(
    private val items: List<Any?>,
    private val itemClick: (Int) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the entry is null or another type, so callers must only pass indices
        // that hold follow-user DTOs.
        val item = items[index] as ChannelTabFollowUserDto
        // Missing avatar, name and channel become empty strings; the channel name is the
        // subtitle under the avatar.
        FollowedUserItem(
            name = item.username ?: "",
            avatar = item.avatar ?: "",
            subtitle = item.channelName ?: "",
            isVip = false,
            big = false,
            onClick = remember(itemClick, index) { { itemClick(index) } },
        )
    }
}
