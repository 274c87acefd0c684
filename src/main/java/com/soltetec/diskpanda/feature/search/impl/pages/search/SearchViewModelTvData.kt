/*
 * Runs the same media search as movieData but with leading argument 2, then the keyword, 1 and 10;
 * any exception becomes an empty PageData.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem

suspend fun SearchViewModel.tvData(): PageData<SearchMediaItem> {
    return try {
        searchStore.getSearchMediaPageData(
            2, _searchKeyword.value, 1, 10
        )
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
