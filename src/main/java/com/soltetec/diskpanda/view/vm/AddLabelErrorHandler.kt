/*
 * Toasts a short add-failure notice carrying the exception's message.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showAddLabelError(e: Throwable) {
    ToastUtils.showShort("Add failed:" + e.message)
}
