/*
 * Shows a short toast reporting a failed delete with the exception message.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal inline fun showDeleteSelectItemsError(e: Throwable) {
    ToastUtils.showShort("Delete failed:${e.message}")
}
