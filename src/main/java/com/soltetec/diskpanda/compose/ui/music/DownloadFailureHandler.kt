/*
 * Shows a short toast reporting a failed download and its message.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun handleDownloadFailure(e: Throwable) {
    ToastUtils.showShort("Download failed:${e.message}")
}
