/*
 * Wraps a per-user content-type lambda so lazy lists can call it by index into the captured list.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.soltetec.diskpanda.model.FollowUser

class ChannelCardContentType(
    private val contentType: (FollowUser) -> Any?,
    private val items: List<FollowUser>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
