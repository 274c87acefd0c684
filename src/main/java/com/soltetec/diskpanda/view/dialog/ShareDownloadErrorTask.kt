/*
 * On a failed download, hides the dialog's loading view, then shows the error message in a short
 * toast.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * 下载失败时触发
 */
internal class ShareDownloadErrorTask(private val dialog: ShareFileDialog) {

    fun run(e: Throwable) {
        dialog.hideLoadingView()
        ToastUtils.showShort("Download failed:${e.message}")
    }
}
