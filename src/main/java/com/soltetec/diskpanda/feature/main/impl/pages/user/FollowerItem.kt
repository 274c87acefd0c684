/*
 * Renders one follower by handing the DTO's username, avatar and newArticle flag to
 * FollowUserIcon.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.main.api.bridge.UserFollowerDto

@Composable
fun LazyItemScope.followerItem(item: UserFollowerDto) {
    FollowUserIcon(item.username, item.avatar, item.newArticle)
}
