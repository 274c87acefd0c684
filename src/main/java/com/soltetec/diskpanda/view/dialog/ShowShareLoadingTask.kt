/*
 * Asks the dialog to show its loading view.
 */
package com.soltetec.diskpanda.view.dialog

/**
 * 分享加载任务，显示加载View
 */
internal class ShowShareLoadingTask(private val dialog: ShareFileDialog) {

    fun run() {
        dialog.showLoadingView()
    }
}
