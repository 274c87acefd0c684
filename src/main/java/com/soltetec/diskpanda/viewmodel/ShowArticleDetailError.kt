/*
 * Shows a short toast with the error message after a fixed prefix; a null message prints as
 * "null".
 */
package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.utils.tool.ToastUtils

suspend fun showArticleDetailError(error: Throwable) {
    ToastUtils.showShort("Load failed:" + error.message)
}
