/*
 * Hides the channel activity's loading view, then starts the page refresh layout's automatic
 * refresh.
 */
package com.soltetec.diskpanda.view.activity.sub

internal suspend fun ChannelActivity.hideLoadingAndRefresh() {
    hideLoadingView()
    binding.pageRefresh.autoRefresh()
}
