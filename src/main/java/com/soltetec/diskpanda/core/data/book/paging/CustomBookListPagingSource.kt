/*
 * Loads the book entries of one custom group for the Paging library. Each load fetches a numbered
 * page for groupId, filtered by over, sort, ext and keyword. It converts the response with the
 * same mapper as the full book list and keys the next page by page number.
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
 * 自定义书籍分组列表分页数据源，将分组内书籍网络分页数据转换为统一的书籍列表条目流。
 */
class CustomBookListPagingSource(
    private val bookNetworkDataSource: BookNetworkDataSource,
    private val groupId: String,
    private val over: String,
    private val sort: String,
    private val ext: String,
    private val keyword: String,
) : PagingSource<Int, BookListEntry>() {
    /**
     * Returning null makes each refresh restart from page 1 instead of from the position being
     * viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, BookListEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookListEntry> {
        return try {
            // The initial load has no key and starts at page 1; each later key is the previous
            // page plus one.
            val page = params.key ?: 1
            val response = bookNetworkDataSource.fetchCustomBookListPage(
                groupId = groupId,
                over = over,
                sort = sort,
                ext = ext,
                keyword = keyword,
                page = page,
                pageSize = params.loadSize,
            )
            val entries = response.toBookListEntries()
            // The next key is null once a page comes back empty, which stops further loads. The
            // previous key is always null, so paging never goes backward.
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
