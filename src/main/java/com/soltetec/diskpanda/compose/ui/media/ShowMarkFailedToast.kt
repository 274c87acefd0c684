/*
 * Shows a short toast with the throwable's message after marking fails.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

private fun showMarkFailedToast(e: Throwable) {
    ToastUtils.showShort("Mark failed:" + e.message)

}
