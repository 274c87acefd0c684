/*
 * Handles a failed join by hiding the loading view and toasting the error's message.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * 加入失败处理
 * 只负责处理加入失败情况
 */
internal fun JoinChannelActivity.onJoinFailureStep(error: Throwable) {
    hideLoadingView()
    ToastUtils.showShort("Join failed:${error.message}")
}
