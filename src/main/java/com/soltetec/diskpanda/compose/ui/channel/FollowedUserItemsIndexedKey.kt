/*
 * Wraps an optional (index, item) key function as an index-only one, or returns null when no key
 * is given.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.FollowUser

internal fun followedUserItemsIndexedKey(
    items: List<FollowUser>,
    key: ((index: Int, item: FollowUser) -> Any)?,
): ((index: Int) -> Any)? = key?.let { { index -> it(index, items[index]) } }
