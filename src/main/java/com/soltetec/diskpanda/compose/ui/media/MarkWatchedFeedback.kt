/*
 * Shows a short confirmation toast, then refreshes the paged list carried by a watched-show
 * action.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

//标记feedback
suspend fun markWatchedFeedback(action: TvShowDetailAction) {
    ToastUtils.showShort("Marked")
    // Callers must pass a MarkTvShowWatched action; any other subtype makes this cast throw
    // ClassCastException.
    val markAction = action as TvShowDetailAction.MarkWatchAction.MarkTvShowWatched
    // When no paging items are attached, the refresh is skipped.
    markAction.lazyPagingItems?.refresh()
}
