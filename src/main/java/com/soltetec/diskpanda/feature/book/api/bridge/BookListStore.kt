/*
 * Declares the book list data contract: two paged flows, for all books or for one group's books,
 * filtered by sort, over, ext and keyword, plus suspend calls that create, edit, reorder and
 * delete book groups.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.book.api.model.BookGroup
import kotlinx.coroutines.flow.Flow

interface BookListStore {
    fun getBooksListPager(sort: String, over: String, ext: String, keyword: String): Flow<PagingData<BookItem>>
    fun getCustomBookListPager(id: String, sort: String, over: String, ext: String, keyword: String): Flow<PagingData<BookItem>>
    suspend fun createBookGroup(title: String, fids: List<String>)
    suspend fun removeFileFromBookGroup(groupId: String, fids: List<String>)
    suspend fun addFileToBookGroup(groupId: String, fids: List<String>)
    /**
     * Sits beside getBookGroupsRefreshFlow, whose nullable Unit emissions carry no payload.
     */
    suspend fun refreshBookGroups()
    fun getBookGroupsRefreshFlow(): Flow<Unit?>
    suspend fun getBookGroupList(): List<BookGroup>
    suspend fun renameBookGroup(groupId: String, title: String)
    suspend fun saveBookGroupSort(sortList: List<Map<String, String>>)
    suspend fun deleteBookGroup(groupId: String)
    suspend fun moveBookGroupToTop(groupId: String)
}
