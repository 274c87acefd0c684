package com.soltetec.diskpanda.compose.ui.media

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils

fun handleLoadInfoError(e: Throwable) {
    // The message may be null. Any throwable produces the toast.
    ToastUtils.showShort(a_2.l("Load failed:", e.message))
}
