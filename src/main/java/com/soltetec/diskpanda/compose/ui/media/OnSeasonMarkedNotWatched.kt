/*
 * Shows a "Marked" toast, then refreshes the action's paging items when present.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun onSeasonMarkedNotWatched(action: TvShowDetailAction.MarkWatchAction.MarkSeasonNotWatched) {
    ToastUtils.showShort("Marked")
    action.lazyPagingItems?.refresh()
}
