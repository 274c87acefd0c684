/*
 * Maps the article entries in each paging data emission to items through ArticleEntryMapper and
 * forwards the result downstream.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ArticleListPagerCollector(
    private val downstream: FlowCollector<Any?>,
    private val impl: SearchStoreImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only that the value is PagingData; a wrong element type fails later,
        // when the mapper reads an entry.
        val coreData = value as PagingData<SearchArticleEntry>
        val mapped = coreData.map(
            ArticleEntryMapper(impl)::invoke,
        )
        downstream.emit(mapped)
    }
}
