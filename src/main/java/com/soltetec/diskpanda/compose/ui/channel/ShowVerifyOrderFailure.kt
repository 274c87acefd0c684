/*
 * Shows a short toast with the throwable's message appended; a null message appears as "null".
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showVerifyOrderFailure(throwable: Throwable) {
    ToastUtils.showShort("Verify order failed:${throwable.message}")
}
