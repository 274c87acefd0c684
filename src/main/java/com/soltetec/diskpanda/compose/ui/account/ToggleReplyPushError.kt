/*
 * Shows a short toast with "Load failed:" and the throwable's message; a null message prints as
 * the text null.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun toggleReplyPushError(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
