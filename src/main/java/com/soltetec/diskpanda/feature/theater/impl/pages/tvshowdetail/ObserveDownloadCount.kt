/*
 * Forwards a new download count to the view model as a RefreshDownloadCount action.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

internal suspend fun observeDownloadCount(model: TvShowDetailViewModel, count: Int) {
    model.sendAction(TvShowDetailAction.RefreshDownloadCount(count))
}
