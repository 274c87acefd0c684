/*
 * Events the uploading tab can raise; object cases carry no data, while class cases carry the item
 * or value they apply to.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

sealed interface UploadingTabAction {

  data object Refresh : UploadingTabAction

  data class ToggleEdit(val edit: Boolean): UploadingTabAction

  data class ToggleSelectItem(val state: UploadingItemState) : UploadingTabAction

  data object SelectAll : UploadingTabAction

  data object ClearSelect : UploadingTabAction

  data class ActionBtnClick(val state: UploadingItemState): UploadingTabAction

  data object ToggleStartAllClick: UploadingTabAction

  data object DeleteSelect : UploadingTabAction

  /**
   * Carries the new limit as a plain Int; the matching UI state field starts at 1.
   */
  data class MaxConcurrentChanged(val num: Int) : UploadingTabAction
}
