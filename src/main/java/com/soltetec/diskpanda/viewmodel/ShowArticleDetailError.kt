package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * error.message may be null.
 */
suspend fun showArticleDetailError(error: Throwable) {
    ToastUtils.showShort(android.support.v4.media.a_2.l("Load failed:", error.message))
}
