package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import kotlinx.coroutines.CoroutineScope

/**
 * Shows "Marked", then refreshes the paging items when present; the cast throws unless the
 * action is MarkTvShowWatched.
 */
internal fun onMarked(action: TvShowDetailAction): suspend CoroutineScope.(Unit) -> Unit = {
    TheaterToast.showShort("Marked")
    val lazyPagingItems = (action as TvShowDetailAction.MarkWatchAction.MarkTvShowWatched).lazyPagingItems
    lazyPagingItems?.refresh()
}
