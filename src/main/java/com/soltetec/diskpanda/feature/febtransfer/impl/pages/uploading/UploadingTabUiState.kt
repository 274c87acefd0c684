/*
 * Immutable screen state for the uploading tab; its defaults describe an empty list, not in edit
 * mode, with a concurrency limit of 1.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

data class UploadingTabUiState(

  val edit: Boolean = false,

  val selectCount: Int = 0,

  val selectAll: Boolean = false,

  val allUploading: Boolean = false,

  val maxConcurrent :Int = 1,

  val isRefreshing: Boolean = false,

  val uploadingList: List<UploadingItemState> = emptyList()
)
