package com.soltetec.diskpanda.compose.ui.media

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun markFailedFeedback(e: Throwable) {
    // e.message may be null.
    ToastUtils.showShort(a_2.l("Mark failed:", e.message))
}
