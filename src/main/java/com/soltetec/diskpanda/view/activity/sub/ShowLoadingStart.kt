/*
 * Shows the channel activity's loading view from a suspending caller.
 */
package com.soltetec.diskpanda.view.activity.sub

internal suspend fun ChannelActivity.showLoadingStart() {
    showLoadingView()
}
