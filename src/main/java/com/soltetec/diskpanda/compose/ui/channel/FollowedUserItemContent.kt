/*
 * Renders one followed-user row from the list entry at index. Null avatar, name and channel become
 * empty strings, a positive new_article_status marks new articles, and a click reports the index.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.FollowUser

@Composable
internal fun LazyItemScope.FollowedUserItemContent(
    index: Int,
    items: List<FollowUser>,
    itemClick: (Int) -> Unit,
) {
    items[index].run {
        FollowedUserItem(avatar ?: "", username ?: "", channel_name ?: "", new_article_status > 0, select, { itemClick(index) })
    }
}
