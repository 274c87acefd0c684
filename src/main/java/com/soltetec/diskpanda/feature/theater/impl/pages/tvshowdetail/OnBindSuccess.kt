/*
 * Reports a successful bind by toast, then may refresh the page data.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast

private suspend fun TvShowDetailViewModel.onBindSuccess(currentState: TvShowDetailState) {
    TheaterToast.showShort("Bind Successfully")
    // Other states get only the toast.
    if (currentState is TvShowDetailState.Success) {
        sendAction(TvShowDetailAction.RefreshData)
    }
}
