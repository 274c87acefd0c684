/*
 * Content-type lambda that reads the item at index, then always returns null.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.FollowUser

internal fun followedUserItemsIndexedContentType(items: List<FollowUser>): ((index: Int) -> Any?)? = { index ->
    items[index]
    null
}
