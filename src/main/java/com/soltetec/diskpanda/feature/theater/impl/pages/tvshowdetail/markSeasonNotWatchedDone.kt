/*
 * Confirms a MarkSeasonNotWatched action with a toast, then refreshes its paging items.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

private fun markSeasonNotWatchedDone(action: TvShowDetailAction) {
    TheaterToast.showShort("Marked")
    // Any other action type makes this cast throw; a null list skips the refresh.
    val pagingItems = (action as TvShowDetailAction.MarkWatchAction.MarkSeasonNotWatched).lazyPagingItems
    pagingItems?.refresh()
}
