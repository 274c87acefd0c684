/*
 * Shows a short toast with the throwable's message after a load-failed prefix.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

private fun bindFileErrorHandler(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
