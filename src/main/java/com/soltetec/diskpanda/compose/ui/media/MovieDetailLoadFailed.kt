/*
 * Shows a short toast carrying the error message after a failed load.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun onLoadFailed(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
