/*
 * Shows a short toast with the throwable's message after a fixed prefix.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun Throwable.toggleCustomLoadFailed() {
    ToastUtils.showShort("Load failed:${message}")
}
