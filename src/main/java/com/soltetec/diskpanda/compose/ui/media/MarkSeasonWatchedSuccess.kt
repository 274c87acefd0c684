/*
 * Shows a "Marked" toast, then reloads the season action's paging items if it has any.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * The action must be MarkSeasonWatched, or the cast throws ClassCastException.
 */
internal  suspend fun markSeasonWatchedSuccess(action:TvShowDetailAction) {
    ToastUtils.showShort("Marked")
    (action as TvShowDetailAction.MarkWatchAction.MarkSeasonWatched).lazyPagingItems?.refresh()
}
