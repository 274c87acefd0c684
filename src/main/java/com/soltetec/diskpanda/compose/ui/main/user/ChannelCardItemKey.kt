/*
 * Turns a per-user key lambda into an index-based key function over the captured user list.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.soltetec.diskpanda.model.FollowUser

class ChannelCardItemKey(
    private val key: (FollowUser) -> Any,
    private val items: List<FollowUser>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
