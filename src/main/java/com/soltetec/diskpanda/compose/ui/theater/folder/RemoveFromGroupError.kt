package com.soltetec.diskpanda.compose.ui.theater.folder

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onRemoveFromGroupError(e: Throwable) {
    // Reports the failure as a short toast. Nothing is rethrown.
    ToastUtils.showShort(a_2.l("Load failed:", e.message))
}
