/*
 * Toasts success, then refreshes the episode list; throws unless the action is MarkEpisodeWatched.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun onMarked(action: TvShowDetailAction) {
    ToastUtils.showShort("Marked")
    (action as TvShowDetailAction.MarkWatchAction.MarkEpisodeWatched).lazyPagingItems?.refresh()
}
