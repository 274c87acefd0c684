/*
 * Carries media search hits with total and type, plus a boxType integer that the article and book
 * variants lack.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.SearchResultType
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem

data class MediaSearchResult(
    override val total: Int,
    val list: List<SearchMediaItem>,
    override val type: SearchResultType,
    val boxType: Int,
) :
    BaseSearchResult()
