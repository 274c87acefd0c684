/*
 * One selectable filter entry pairing a SearchType with nameId, a select flag and an optional
 * name.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

data class SearchTypeItem(
    val nameId: Int,
    val type: SearchType,
    val select: Boolean,
    val name: String=""
)
