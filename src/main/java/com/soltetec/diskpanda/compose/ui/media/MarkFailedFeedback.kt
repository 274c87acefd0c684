/*
 * Shows a short toast reporting a failed mark, appending the throwable's message.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun markFailedFeedback(e: Throwable) {
    ToastUtils.showShort("Mark failed:" + e.message)
}
