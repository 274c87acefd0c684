/*
 * Shows a short toast that adds the throwable's message to a load-failure label.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun onRefreshError(e: Throwable) {

    ToastUtils.showShort("Load failed:" + e.message)
}
