package com.soltetec.diskpanda.compose.ui.media

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onLoadError(e: Throwable) {
    // e.message may be null.
    ToastUtils.showShort(a_2.l("Load failed:", e.message))
}
