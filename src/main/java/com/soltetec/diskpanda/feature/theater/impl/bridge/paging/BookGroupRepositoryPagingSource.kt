/*
 * Exposes the book group list to Paging as one page that holds every group. Each repository item
 * is mapped to a name-and-id BookGroup, and any exception is reported as a load error.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.book.repository.BookRepository
import com.soltetec.diskpanda.feature.book.api.model.BookGroup

class BookGroupRepositoryPagingSource(
    private val bookRepository: BookRepository,
) : PagingSource<Int, BookGroup>() {
    /**
     * Returning null means a refresh starts from the initial key, which makes no difference
     * because load ignores keys.
     */
    override fun getRefreshKey(state: PagingState<Int, BookGroup>): Int? = null

    /**
     * The params are never read: every load fetches the full list, and null next and previous keys
     * tell Paging there are no further pages in either direction.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookGroup> =
        try {
            val page = bookRepository.getBookGroupList()
            LoadResult.Page(
                data = page.map { networkData ->
                    BookGroup(
                        name = networkData.name,
                        id = networkData.id,
                    )
                },
                nextKey = null,
                prevKey = null,
            )
        } catch (exception: Exception) {
            // A failed fetch becomes an error result that Paging can show, instead of an exception
            // thrown out of load.
            LoadResult.Error(exception)
        }
}
