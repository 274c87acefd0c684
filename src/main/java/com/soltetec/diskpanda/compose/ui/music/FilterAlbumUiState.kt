/*
 * Holds whether the filter shows, whether it is applied, and its options.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable

@Stable
data class FilterAlbumUiState(
  val showFilter: Boolean,
  val filtered: Boolean,
  val filterMediaData: FilterAlbumData
)
