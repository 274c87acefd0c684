/*
 * Refreshes the paging items carried by a like-click action; any other action fails the cast.
 */
package com.soltetec.diskpanda.compose.ui.channel

private fun refreshLazyPagingItems(action: ChannelAction) {
    val lazyPagingItems = (action as ChannelAction.LikeClick).lazyPagingItems
    lazyPagingItems.refresh()
}
