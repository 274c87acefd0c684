/*
 * Fetches the first page of 20 keyword suggestions, scoped to the view model's fid, shareFid and
 * fromUid as they are at call time; any failure gives an empty list.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

/**
 * 请求搜索词提示
 */
private class SearchViewModelSearchDeferred(
    private val model: SearchViewModel,
    private val keyword: String
) {

    suspend operator fun invoke(): List<String> = try {
        model.searchStore.getSearchSuggestionsList(
            keyword = keyword,
            fid = model.fid,
            shareFid = model.shareFid,
            ownerUid = model.fromUid,
            page = 1,
            pageSize = 20
        )
    } catch (error: Exception) {
        emptyList()
    }
}
