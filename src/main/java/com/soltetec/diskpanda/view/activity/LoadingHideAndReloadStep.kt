/*
 * Hides JoinChannelActivity's loading view, then calls getData to load again.
 */
package com.soltetec.diskpanda.view.activity

/**
 * Loading隐藏和重新加载
 * 负责隐藏loading并重新加载数据
 */
internal fun JoinChannelActivity.hideLoadingAndReloadStep() {
    hideLoadingView()
    getData()
}
