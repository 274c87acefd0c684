/*
 * Declares the book data operations used by higher layers. These are paging streams over all books
 * or over one group's books, a suspend fetch of the group list, and suspend calls that change
 * groups and their file membership by file ids.
 */
package com.soltetec.diskpanda.core.data.book.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.book.model.BookGroupEntry
import com.soltetec.diskpanda.core.data.book.model.BookListEntry

import kotlinx.coroutines.flow.Flow

/**
 * 书籍相关的数据仓库接口，屏蔽远程数据源细节并向上层提供分页与操作能力。
 */
interface BookRepository {
    /**
     * The parameters here run sort then over, the reverse of the paging sources' constructors, so
     * pass them by name to avoid swapping them.
     */
    fun getBooksListPager(
        sort: String,
        over: String,
        ext: String,
        keyword: String,
    ): Flow<PagingData<BookListEntry>>

    fun getCustomBookListPager(
        groupId: String,
        sort: String,
        over: String,
        ext: String,
        keyword: String,
    ): Flow<PagingData<BookListEntry>>

    suspend fun getBookGroupList(): List<BookGroupEntry>

    suspend fun addFileToBookGroup(groupId: String, fids: List<String>)

    suspend fun removeFileFromBookGroup(groupId: String, fids: List<String>)

    suspend fun createBookGroup(title: String, fids: List<String>)

    suspend fun deleteBookGroup(groupId: String)

    suspend fun moveBookGroupToTop(groupId: String)

    suspend fun renameBookGroup(groupId: String, title: String)

    suspend fun saveBookGroupSort(sortList: List<Map<String, String>>)

    suspend fun refreshBookGroups()

    fun getBookGroupsRefreshFlow(): Flow<Unit>
}
