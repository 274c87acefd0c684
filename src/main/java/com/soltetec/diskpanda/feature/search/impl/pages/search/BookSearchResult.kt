/*
 * Carries book search hits as SearchFileItem entries, with the total and type every
 * BaseSearchResult must supply.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.SearchResultType
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem

data class BookSearchResult(
    override val total: Int,
    val list: List<SearchFileItem>,
    override val type: SearchResultType
) :
    BaseSearchResult()
