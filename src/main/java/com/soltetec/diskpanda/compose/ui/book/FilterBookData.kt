/*
 * Holds the option lists the book filter offers for sort, file type and progress.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.compose.ui.main.home.FilterParam

@Immutable
data class FilterBookData(
    val sortList: List<FilterParam>,
    val fileTypeList: List<FilterParam>,
    val progressList: List<FilterParam>
)
