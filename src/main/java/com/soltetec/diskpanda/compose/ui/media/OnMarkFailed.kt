/*
 * Shows a short toast with the failure message after marking fails.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils

fun onMarkFailed(throwable: Throwable){
    ToastUtils.showShort("Mark failed:${throwable.message}")
}
