/*
 * Fetches article results for the current search keyword with fixed arguments 1 and 2; any
 * exception yields an empty PageData instead.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem

suspend fun SearchViewModel.articleData(): PageData<SearchArticleItem> {
    return try {
        searchStore.getArticleListPageData(_searchKeyword.value, 1, 2)
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
