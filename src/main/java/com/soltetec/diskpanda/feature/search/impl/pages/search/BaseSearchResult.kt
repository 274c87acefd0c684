/*
 * Sealed root of search results, so a Kotlin when over its subclasses can be exhaustive.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.SearchResultType

sealed class BaseSearchResult() {
    abstract val total: Int
    abstract val type: SearchResultType
}
