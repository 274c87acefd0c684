/*
 * Confirms a show marked not watched with a toast, then reloads its episode list.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun onTvShowMarkedNotWatched(action: TvShowDetailAction) {
    ToastUtils.showShort("Marked")
    val pagingItems: LazyPagingItems<BindEpisode>? =
        (action as TvShowDetailAction.MarkWatchAction.MarkTvShowNotWatched).lazyPagingItems
    pagingItems?.refresh()
}
