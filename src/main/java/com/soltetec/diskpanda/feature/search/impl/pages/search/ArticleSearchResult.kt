/*
 * Holds article search hits in list, alongside the total and type that BaseSearchResult requires.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.SearchResultType
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem

data class ArticleSearchResult(
    override val total: Int,
    val list: List<SearchArticleItem>,
    override val type: SearchResultType
) :
    BaseSearchResult()
