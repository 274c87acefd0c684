/*
 * Serves book lists and book groups by passing each request to the network data source. The two
 * pager methods wrap a paging source in a Pager with one shared config. The Pager's factory
 * captures the filter arguments, so different filters need a new pager call. Group edits go
 * straight to the network. Creating a group first gets a new id and then adds files to it. Group
 * refresh is handed to the coordinator: refreshBookGroups triggers it and getBookGroupsRefreshFlow
 * exposes the coordinator's flow for callers to observe.
 */
package com.soltetec.diskpanda.core.data.book.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.book.mapper.toBookGroupEntry
import com.soltetec.diskpanda.core.data.book.model.BookGroupEntry
import com.soltetec.diskpanda.core.data.book.model.BookListEntry
import com.soltetec.diskpanda.core.data.book.paging.BookListPagingSource
import com.soltetec.diskpanda.core.data.book.paging.CustomBookListPagingSource
import com.soltetec.diskpanda.core.data.book.refresh.BookGroupsRefreshCoordinator
import com.soltetec.diskpanda.core.network.book.datasource.BookNetworkDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultBookRepository @Inject constructor(
    private val bookNetworkDataSource: BookNetworkDataSource,
    private val bookGroupsRefreshCoordinator: BookGroupsRefreshCoordinator
) : BookRepository {
    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * With the default size of 20, the prefetch distance is 10 items and the first load asks for
     * 20 items, one page instead of the library default of three pages. Integer division rounds
     * the prefetch down, so a page size of 5 gives 2.
     */
    private fun defaultPagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize
        )
    }

    override fun getCustomBookListPager(
        groupId: String,
        sort: String,
        over: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<BookListEntry>> {
        return Pager(
            config = defaultPagingConfig(),
            pagingSourceFactory = {
                CustomBookListPagingSource(
                    bookNetworkDataSource = bookNetworkDataSource,
                    groupId = groupId,
                    sort = sort,
                    over = over,
                    ext = ext,
                    keyword = keyword
                )
            }
        ).flow
    }

    override fun getBooksListPager(
        sort: String,
        over: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<BookListEntry>> {
        // Same setup as the custom list, but without a group id, so the source is not limited to
        // one group.
        return Pager(
            config = defaultPagingConfig(),
            pagingSourceFactory = {
                BookListPagingSource(
                    bookNetworkDataSource = bookNetworkDataSource,
                    sort = sort,
                    over = over,
                    ext = ext,
                    keyword = keyword
                )
            }
        ).flow
    }

    override suspend fun removeFileFromBookGroup(groupId: String, fids: List<String>) {
        bookNetworkDataSource.removeFileFromBookGroup(groupId, fids)
    }

    override suspend fun addFileToBookGroup(groupId: String, fids: List<String>) {
        bookNetworkDataSource.addFileToBookGroup(groupId, fids)
    }


    /**
     * Each network entry maps to exactly one BookGroupEntry in the same order. An empty response
     * gives an empty list.
     */
    override suspend fun getBookGroupList(): List<BookGroupEntry> {
        val res = bookNetworkDataSource.fetchBookGroupList()
        return res.map { it.toBookGroupEntry() }
    }

    /**
     * Returns the coordinator's flow itself. Emissions come from refreshBookGroups calls that go
     * through the same coordinator.
     */
    override fun getBookGroupsRefreshFlow(): Flow<Unit> = bookGroupsRefreshCoordinator.refreshFlow

    override suspend fun refreshBookGroups() {
        bookGroupsRefreshCoordinator.refresh()
    }

    override suspend fun renameBookGroup(groupId: String, title: String) {
        bookNetworkDataSource.renameBookGroup(groupId, title)
    }

    override suspend fun deleteBookGroup(groupId: String) {
        bookNetworkDataSource.deleteBookGroup(groupId)
    }

    override suspend fun moveBookGroupToTop(groupId: String) {
        bookNetworkDataSource.moveBookGroupToTop(groupId)
    }

    /**
     * The two calls run in order because the add needs the id that creation returns. If the add
     * throws, the group already exists and holds no files. An empty fids list is still sent to
     * addFileToBookGroup.
     */
    override suspend fun createBookGroup(title: String, fids: List<String>) {
        val groupId = bookNetworkDataSource.createBookGroup(title)
        bookNetworkDataSource.addFileToBookGroup(groupId, fids)
    }

    override suspend fun saveBookGroupSort(sortList: List<Map<String, String>>) {
        bookNetworkDataSource.saveBookGroupSort(sortList)
    }
}
