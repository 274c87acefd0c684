/*
 * Declares the remote operations for books: paging book lists, either across all books or inside
 * one group, and creating, renaming, deleting, pinning, reordering and changing the membership of
 * book groups. Every method suspends, so each call must run inside a coroutine.
 */
package com.soltetec.diskpanda.core.network.book.datasource

import com.soltetec.diskpanda.core.network.book.model.BookGroupDto
import com.soltetec.diskpanda.core.network.book.model.BookListItemDto

/**
 * 书籍网络数据源
 */
interface BookNetworkDataSource {
    suspend fun addFileToBookGroup(groupId: String, fids: List<String>)
    suspend fun fetchBookListPage(
        over: String,
        sort: String,
        ext: String,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): List<BookListItemDto>

    suspend fun fetchBookGroupList(): List<BookGroupDto>

    /**
     * Takes the same filter and paging arguments as fetchBookListPage, plus the groupId of the
     * group whose books are listed.
     */
    suspend fun fetchCustomBookListPage(
        groupId: String,
        over: String,
        sort: String,
        ext: String,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): List<BookListItemDto>

    suspend fun createBookGroup(name: String): String
    suspend fun deleteBookGroup(groupId: String)
    suspend fun renameBookGroup(groupId: String, name: String)
    suspend fun moveBookGroupToTop(groupId: String)
    suspend fun saveBookGroupSort(sortList: List<Map<String, String>>)
    suspend fun removeFileFromBookGroup(groupId: String, fids: List<String>)

}
