/*
 * Wraps hideLoadingView as a suspend extension of ShareFileListDialog.
 */
package com.soltetec.diskpanda.view.dialog

internal suspend fun ShareFileListDialog.hideLoadingOnComplete() {
    //隐藏加载界面
    hideLoadingView()
}
