/*
 * Sealed set of MVI actions for a shared file list screen, where only MoreClick carries data, the
 * FilePreviewModel it refers to.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.base.mvi.Action
import com.soltetec.diskpanda.model.FilePreviewModel

sealed class ShareFileListAction : Action {
    data object ReloadData : ShareFileListAction()

    data class MoreClick(val file: FilePreviewModel) : ShareFileListAction()

    // 切换列表模式
    data object SwitchListMode : ShareFileListAction()

    data object HideLoadingDialog : ShareFileListAction()
}
