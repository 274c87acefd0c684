/*
 * Holds the playlist filter options: only sort and artist lists, unlike the five music ones.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam

@Stable
data class FilterPlayListData (
    val sortList: List<FilterParam>,
    val artistList: List<FilterParam>,
)
