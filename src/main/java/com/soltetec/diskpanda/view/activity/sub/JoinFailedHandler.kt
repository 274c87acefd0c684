package com.soltetec.diskpanda.view.activity.sub

import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * Hides loading first; a null error message is shown as "null".
 */
internal suspend fun ChannelActivity.onJoinFailed(error: Throwable) {
    hideLoadingView()
    ToastUtils.showShort("Join failed:${error.message}")
}
