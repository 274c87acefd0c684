/*
 * Shows a short toast reporting a failed add with the error's message.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun onAddFailure(it: Throwable) {
    ToastUtils.showShort("Add failed:${it.message}")
}
