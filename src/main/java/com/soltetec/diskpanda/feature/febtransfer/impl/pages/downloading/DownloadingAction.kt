/*
 * Lists the user actions the downloading page can send; being sealed, a when over them can be
 * exhaustive, and per-item actions carry the DownloadingItemState they target.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading

sealed interface DownloadingAction {
    data class ToggleEdit(val edit: Boolean) : DownloadingAction
    data object SelectAll : DownloadingAction
    data object ToggleStartAllClick : DownloadingAction
    data object ClearSelect : DownloadingAction
    data object DeleteSelect : DownloadingAction
    data class ActionBtnClick(val state: DownloadingItemState) : DownloadingAction
    data class ToggleSelectItem(val state: DownloadingItemState) : DownloadingAction
    data class CompleteClick(val state: DownloadingItemState) : DownloadingAction
    data class MaxConcurrentChanged(val num: Int) : DownloadingAction
}
