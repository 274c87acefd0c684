package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.Immutable

/**
 * 搜索类型
 */
@Immutable
data class SearchTypeItem(
    val nameId: Int,
    val type: SearchType,
    val select: Boolean,
    val name: String = ""
)
