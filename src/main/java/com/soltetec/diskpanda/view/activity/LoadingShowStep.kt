/*
 * Shows JoinChannelActivity's loading view; a step with no other work.
 */
package com.soltetec.diskpanda.view.activity

/**
 * Loading提示显示
 * 只负责显示loading界面
 */
internal fun JoinChannelActivity.showLoadingStep() {
    showLoadingView()
}
