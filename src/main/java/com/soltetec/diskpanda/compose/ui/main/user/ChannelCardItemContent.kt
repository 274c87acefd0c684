/*
 * Renders the FollowUser at a given index as a FollowUserIcon, substituting empty strings for a
 * missing avatar or username.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.FollowUser

class ChannelCardItemContent(private val items: List<FollowUser>) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        // The icon's new-article flag is set only when new_article_status is positive, so zero or
        // negative values show no flag.
        FollowUserIcon(items[i].avatar ?: "", items[i].username ?: "", items[i].new_article_status > 0)
    }
}
