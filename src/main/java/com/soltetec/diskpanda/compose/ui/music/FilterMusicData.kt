/*
 * Bundles the options for filtering music into five FilterParam lists.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam

@Stable
data class FilterMusicData (
    val sortList: List<FilterParam>,
    val artistList: List<FilterParam>,
    val fileTypeList: List<FilterParam>,
    val styleList: List<FilterParam>,
    val lengthList: List<FilterParam>,
)
