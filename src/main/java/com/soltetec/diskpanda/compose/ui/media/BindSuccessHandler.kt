/*
 * Toasts a bind confirmation, then requests a detail reload through sendAction.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

private fun TvShowDetailViewModel.onBindSuccess(currentState: TvShowDetailState) {
    ToastUtils.showShort("Bind Successfully")
    // Only a Success state gets RefreshData; other states only see the toast.
    if (currentState is TvShowDetailState.Success) {
        sendAction(TvShowDetailAction.RefreshData)
    }
}
