/*
 * Loads book list entries for the Paging library. Each load fetches one numbered page from the
 * network data source, filtered by over, sort, ext and keyword. It maps the response to entries
 * and keys the next page by page number.
 */
package com.soltetec.diskpanda.core.data.book.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.book.mapper.toBookListEntries
import com.soltetec.diskpanda.core.data.book.model.BookListEntry
import com.soltetec.diskpanda.core.network.book.datasource.BookNetworkDataSource

/**
 * 书籍列表分页数据源，将书籍网络分页数据转换为统一的书籍列表条目流。
 */
class BookListPagingSource(
    private val bookNetworkDataSource: BookNetworkDataSource,
    private val over: String,
    private val sort: String,
    private val ext: String,
    private val keyword: String,
) : PagingSource<Int, BookListEntry>() {
    /**
     * Returning null makes each refresh restart from the first page rather than near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, BookListEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookListEntry> {
        return try {
            // A null key marks the initial load, so numbering starts at 1; after page 1 loads, the
            // next key is 2.
            val page = params.key ?: 1
            val response = bookNetworkDataSource.fetchBookListPage(
                over = over,
                sort = sort,
                ext = ext,
                keyword = keyword,
                page = page,
                pageSize = params.loadSize,
            )
            val entries = response.toBookListEntries()
            // An empty page ends paging, and with no previous key only forward loading happens.
            LoadResult.Page(
                data = entries,
                prevKey = null,
                nextKey = if (entries.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
