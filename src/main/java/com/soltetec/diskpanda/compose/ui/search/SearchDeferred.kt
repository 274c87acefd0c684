package com.soltetec.diskpanda.compose.ui.search

import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception other than cancellation becomes an empty list, so a failed lookup looks the same as no matches.
 */
suspend fun SearchViewModel.searchDeferred(keyword : String): List<String> {
    return try {
        searchRepository
            .getSearchSuggestionsList(
                keyword,
                fid,
                shareFid = shareFid,
                fromUid = fromUid,
                num = 1,
                size = 20
            )
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        listOf()
    }
}
