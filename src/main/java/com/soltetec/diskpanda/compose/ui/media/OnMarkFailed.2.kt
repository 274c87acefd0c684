package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun onMarkFailed(e:Throwable){
    // The exception message may be null, and it is passed along as it is.
    ToastUtils.showShort(android.support.v4.media.a_2.l("Mark failed:", e.message))
}
