/*
 * Shows a short toast with a fixed prefix plus the throwable's message.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun castSubtitleLoadFailed(e: Throwable) {
    ToastUtils.showShort("Load subtitle failed:" + e.message)
}
