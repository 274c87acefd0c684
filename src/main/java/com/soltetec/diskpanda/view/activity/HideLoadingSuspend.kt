/*
 * Lets coroutine code hide the OrderActivity loading view by calling hideLoadingView.
 */
package com.soltetec.diskpanda.view.activity

internal suspend fun OrderActivity.hideLoadingSuspend() {
    hideLoadingView()
}
