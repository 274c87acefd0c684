/*
 * Fetches book results for the current keyword, scoped by the view model's fid, shareFid and
 * fromUid, with fixed arguments 1 and 10.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem

suspend fun SearchViewModel.bookDatData(): PageData<SearchFileItem> {
    return try {
        searchStore.getBookListPageData(
            _searchKeyword.value,
            fid, shareFid, fromUid,
            1, 10
        )
    } catch (e: Exception) {
        // Any exception yields PageData(0, emptyList()), so the failure does not reach the caller.
        PageData(0, emptyList())
    }
}
