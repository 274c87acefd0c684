/*
 * Holds one media search result: a list of IMDBInfo entries plus a boxType integer, with total and
 * type passed to BaseSearchResult.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.model.IMDBInfo

@Immutable
data class MediaSearchResult(
    override val total: Int,
    override val type: SearchResultType,
    val list: List<IMDBInfo>,
    val boxType: Int
) : BaseSearchResult(total, type)
