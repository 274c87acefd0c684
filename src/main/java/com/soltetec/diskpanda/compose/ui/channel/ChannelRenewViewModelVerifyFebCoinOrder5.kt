package com.soltetec.diskpanda.compose.ui.channel

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the failure as a short toast. A null message is passed through to the string helper as it
 * stands.
 */
suspend fun CoroutineScope.ChannelRenewViewModelVerifyFebCoinOrder5(e: Throwable) {
    com.soltetec.diskpanda.utils.tool.ToastUtils.showShort(a_2.l("Verify order failed:", e.message))
}
