/*
 * Sends InitLoadData while model.first is true and then clears the flag, so every later call sends
 * RefreshData instead.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

internal suspend fun observeFirstLoad(model: TvShowDetailViewModel) {
    if (model.first) {
        model.sendAction(TvShowDetailAction.InitLoadData)
        model.first = false
    } else {
        model.sendAction(TvShowDetailAction.RefreshData)
    }
}
