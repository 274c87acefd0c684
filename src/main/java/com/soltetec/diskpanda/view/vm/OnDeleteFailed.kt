/*
 * Shows a short toast carrying the throwable's message for a failed delete.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun onDeleteFailed(e: Throwable) {
    ToastUtils.showShort("Delete failed:${e.message}")
}
