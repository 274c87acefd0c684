/*
 * Groups the sort and artist filter parameter lists, marked Stable for Compose.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam

@Stable
data class FilterAlbumData(
  val sortList: List<FilterParam>,
  val artistList: List<FilterParam>,
)
