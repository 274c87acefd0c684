/*
 * Wraps showLoadingView as a suspend extension of ShareFileListDialog.
 */
package com.soltetec.diskpanda.view.dialog

internal suspend fun ShareFileListDialog.showLoadingOnStart() {
    //显示加载界面
    showLoadingView()
}
