/*
 * Picks which paged book stream to emit into the given collector, based on the caller's flag. When
 * the flag is true it pages the view model's current books; otherwise it pages an empty source or
 * the chosen group's books. Both paths are cached in the view model's scope.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class EditBooksFlatMapLatest(
    private val model: EditBooksViewModel,
    private val booksListRepository: BooksListRepository
) {
    // Switches the emitted source: the current selection, all books, or the books of the chosen group
    suspend operator fun invoke(
        flow: FlowCollector<PagingData<Any>>,
        it: Boolean,
    ) {
        // This is read once per call, so a group chosen later only takes effect on the next
        // invocation.
        val bookGroup = model.bookGroup
        // With transformLatest, paging for an older book list is cancelled when currentBooks emits
        // a new list.
        val result = (if (it) {
            model.currentBooks
                .transformLatest { files -> collectFilePages(model, files) }
        }else
            if (bookGroup == null){
                Pager(getDefaultPagingConfig(20)) { EmptyPagingSourceFactory.invoke() }
                    .flow
                    .cachedIn(model.viewModelScope)
            }else{
                booksListRepository
                    .getCustomBookListPager(bookGroup.id, "",  "add_time desc", "", "")
                    .cachedIn(model.viewModelScope)
            }
            ) as Flow<PagingData<Any>>
        // This suspends until the chosen flow completes or the collector is cancelled.
        flow.emitAll(result)
    }
}
