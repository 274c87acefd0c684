/*
 * Pairs the showFilter and filtered flags with one FilterBookData holding the option lists.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist

data class FilterBookUiState(
    val showFilter:Boolean,
    val filtered:Boolean,
    val filterData:FilterBookData
)
