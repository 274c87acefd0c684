/*
 * Shows a short toast with a fixed label followed by the throwable's message.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun onVerifyOrderError(e: Throwable) {
    ToastUtils.showShort("Verify order failed:${e.message}")
}
