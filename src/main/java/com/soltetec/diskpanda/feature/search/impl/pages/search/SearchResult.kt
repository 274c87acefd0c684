/*
 * Models the search page's result state as a closed set of variants, one per result category, each
 * holding the search type and a pager flow whose element type is left unchecked.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import kotlinx.coroutines.flow.Flow

sealed class SearchResult {

    /**
     * Only this variant carries a loading flag and top results, which default to an empty list.
     */
    data class All(
        val loading: Boolean,
        val searchType: SearchType,
        val filesPager: Flow<*>,
        val topSearchResult: List<BaseSearchResult> = emptyList()
    ) : SearchResult()

    data class FileExt(
        val searchType: SearchType,
        val fileExtPager: Flow<*>,
    ) : SearchResult()

    data class Channel(
        val searchType: SearchType,
        val channelPager: Flow<*>,
    ) : SearchResult()

    data class Article(
        val searchType: SearchType,
        val articlePager: Flow<*>,
    ) : SearchResult()

    data class Books(
        val searchType: SearchType,
        val booksPager: Flow<*>,
    ) : SearchResult()

    /**
     * Media is the only variant that also carries a boxType integer.
     */
    data class Media(
        val searchType: SearchType,
        val boxType: Int,
        val mediaPager: Flow<*>,
    ) : SearchResult()
}
