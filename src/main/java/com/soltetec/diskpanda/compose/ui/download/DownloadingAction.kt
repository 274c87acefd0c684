/*
 * Lists the actions of the downloading screen as one sealed interface, so a when over a
 * DownloadingAction can cover every case without an else branch. Some actions carry the
 * DownloadingItemState they concern; others also carry a DownloadService.DownloadBinder.
 */
package com.soltetec.diskpanda.compose.ui.download

import com.soltetec.diskpanda.compose.ui.download.models.DownloadingItemState
import com.soltetec.diskpanda.service.DownloadService

sealed interface DownloadingAction {

    /**
     * 切换编辑模式
     */
    data class ToggleEdit(val edit: Boolean) : DownloadingAction

    /**
     * 切换全选
     */
    data object SelectAll : DownloadingAction

    /**
     * 取消选择
     */
    data object ClearSelect : DownloadingAction

    /**
     * 点击删除选中项
     */
    data object DeleteSelect : DownloadingAction

    /**
     * 切换项的选中状态
     */
    data class ToggleSelectItem(val state: DownloadingItemState) : DownloadingAction

    /**
     * 切换全部开始
     */
    data object ToggleStartAllClick : DownloadingAction

    /**
     * Unlike ToggleStartAllClick, this case also carries a DownloadService.DownloadBinder.
     */
    data class ToggleStartAll(val binder: DownloadService.DownloadBinder) : DownloadingAction

    /**
     * 改变最大并发下载数
     */
    data class MaxConcurrentChanged(val num: Int) : DownloadingAction

    data class CompleteClick(val state: DownloadingItemState) : DownloadingAction

    data class ActionBtnClick(val state: DownloadingItemState) : DownloadingAction

    /**
     * Holds the same item state as ActionBtnClick, plus a DownloadService.DownloadBinder.
     */
    data class DoActionBtnClick(val state: DownloadingItemState, val binder: DownloadService.DownloadBinder) : DownloadingAction

}
