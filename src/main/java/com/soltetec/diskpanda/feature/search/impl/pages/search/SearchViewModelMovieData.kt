/*
 * Fetches media results for the current keyword with leading argument 1, which tvData replaces
 * with 2; exceptions yield an empty PageData.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem

suspend fun SearchViewModel.movieData(): PageData<SearchMediaItem> {
    return try {
        searchStore.getSearchMediaPageData(
            1, _searchKeyword.value, 1, 10
        )
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
