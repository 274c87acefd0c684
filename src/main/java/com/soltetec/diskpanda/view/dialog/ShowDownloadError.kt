/*
 * Hides the loading view and shows the failure message as a short toast.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun ShareFileListDialog.showDownloadError(e: Throwable) {
    //隐藏加载界面
    hideLoadingView()
    // A null message appears as the text null.
    val message = "Download failed:" + e.message
    ToastUtils.showShort(message)
}
