/*
 * Shows a short toast with the throwable's message; a null message renders as "null".
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

private fun showLoadFailed(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
