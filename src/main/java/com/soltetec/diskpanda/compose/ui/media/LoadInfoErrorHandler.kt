/*
 * Shows a short toast with the error's message, prefixed by "Load failed:", when loading info
 * throws.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun handleLoadInfoError(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
