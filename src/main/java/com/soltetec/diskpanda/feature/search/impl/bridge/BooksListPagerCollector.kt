/*
 * Maps the book list entries in each paging data emission to search file items through
 * BookEntryMapper and passes the result downstream.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.book.model.BookListEntry
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BooksListPagerCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the PagingData type is checked here; entries of another type fail inside the
        // mapper.
        val coreData = value as PagingData<BookListEntry>
        val mapped = coreData.map(
            BookEntryMapper()::invoke,
        )
        downstream.emit(mapped)
    }
}
