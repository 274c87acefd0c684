/*
 * Shows a "Marked" toast, then refreshes any paging items. An action other than
 * MarkEpisodeNotWatched throws after the toast.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

private fun onEpisodeMarkedNotWatched(action: TvShowDetailAction) {
    ToastUtils.showShort("Marked")
    action as TvShowDetailAction.MarkWatchAction.MarkEpisodeNotWatched
    action.lazyPagingItems?.refresh()
}
