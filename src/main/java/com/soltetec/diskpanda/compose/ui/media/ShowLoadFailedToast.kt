/*
 * Shows a short load-failure toast; a null message appears as the text null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showLoadFailedToast(e: Throwable) {
    ToastUtils.showShort("Load failed:${e.message}")
}
