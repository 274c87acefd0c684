/*
 * A cold Flow: each collect subscribes to the source anew and passes every item through
 * SpecialMapCollector, so each item becomes one tab list.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books

import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapFlow<T>(
    private val source: Flow<T>,
    private val model: BooksScreenViewModel
) : Flow<List<BookTabGroup>> {
    override suspend fun collect(collector: FlowCollector<List<BookTabGroup>>) {
        source.collect(SpecialMapCollector(collector, model))
    }
}
