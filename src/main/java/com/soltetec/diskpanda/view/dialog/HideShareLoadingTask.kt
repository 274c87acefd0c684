/*
 * Asks the dialog to hide its loading view.
 */
package com.soltetec.diskpanda.view.dialog

/**
 * 隐藏加载框
 */
internal class HideShareLoadingTask(private val dialog: ShareFileDialog) {

    fun run() {
        dialog.hideLoadingView()
    }
}
