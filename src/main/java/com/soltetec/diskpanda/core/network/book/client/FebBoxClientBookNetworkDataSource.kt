/*
 * Implements BookNetworkDataSource by turning each book and book-group operation into a single
 * FebBoxNetworkClient call, named by an "epub/..." module constant from the companion object. List
 * queries go through request with a response DTO class and unwrap its list field, falling back to
 * an empty list when it is null. createBookGroup also uses request because it needs an id back,
 * while the other writes use requestMutation and return nothing. List arguments such as file ids
 * and sort entries are first turned into JSON strings with the injected Gson so each travels as
 * one parameter value. The class keeps no state beyond its two injected collaborators.
 */
package com.soltetec.diskpanda.core.network.book.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.network.book.datasource.BookNetworkDataSource
import com.soltetec.diskpanda.core.network.book.model.BookGroupDto
import com.soltetec.diskpanda.core.network.book.model.BookGroupListResponseDto
import com.soltetec.diskpanda.core.network.book.model.BookListItemDto
import com.soltetec.diskpanda.core.network.book.model.BookListResponseDto
import com.soltetec.diskpanda.core.network.book.model.CreateBookGroupResponseDto
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientBookNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson,
) : BookNetworkDataSource {
    /**
     * Returns the response's groupList, or an empty list if the server omitted it.
     */
    override suspend fun fetchBookGroupList(): List<BookGroupDto> {
        return networkClient
            .request(MODULE_EPUB_GROUP_LIST, BookGroupListResponseDto::class.java, emptyMap())
            .groupList
            .orEmpty()
    }

    /**
     * Searches the whole book library: keyword is sent as file_name and pageSize as pagelimit, and
     * page is passed through unchanged.
     */
    override suspend fun fetchBookListPage(
        over: String,
        sort: String,
        ext: String,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): List<BookListItemDto> {
        return networkClient
            .request(
                MODULE_EPUB_SEARCH,
                BookListResponseDto::class.java,
                mapOf(
                    "over" to over,
                    "sort" to sort,
                    "ext" to ext,
                    "page" to page,
                    "file_name" to keyword,
                    "pagelimit" to pageSize,
                ),
            ).list.orEmpty()
    }

    /**
     * Sends the same query as fetchBookListPage, but to the group file list module with groupId
     * added as book_group_id.
     */
    override suspend fun fetchCustomBookListPage(
        groupId: String,
        over: String,
        sort: String,
        ext: String,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): List<BookListItemDto> {
        return networkClient
            .request(
                MODULE_EPUB_GROUP_FILE_LIST,
                BookListResponseDto::class.java,
                mapOf(
                    "over" to over,
                    "sort" to sort,
                    "ext" to ext,
                    "page" to page,
                    "file_name" to keyword,
                    "book_group_id" to groupId,
                    "pagelimit" to pageSize,
                ),
            ).list.orEmpty()
    }

    override suspend fun createBookGroup(name: String): String {
        val response = networkClient.request(
            MODULE_EPUB_GROUP_CREATE,
            CreateBookGroupResponseDto::class.java,
            mapOf("name" to name),
        )
        // A null bookGroupId fails the call with IllegalArgumentException instead of handing
        // callers an empty id.
        return response.bookGroupId
            ?: throw IllegalArgumentException("$MODULE_EPUB_GROUP_CREATE missing book_group_id")
    }

    override suspend fun renameBookGroup(groupId: String, name: String) {
        networkClient.requestMutation(
            MODULE_EPUB_GROUP_RENAME,
            mapOf("book_group_id" to groupId, "name" to name),
        )
    }

    override suspend fun saveBookGroupSort(sortList: List<Map<String, String>>) {
        // Each entry is copied into a HashMap and the whole list goes out as one JSON array string
        // under sort, e.g. listOf(mapOf("id" to "7")) becomes [{"id":"7"}].
        val serializedSort = gson.toJson(sortList.map { group -> HashMap(group) })
        networkClient.requestMutation(
            MODULE_EPUB_GROUP_SORT,
            mapOf("sort" to serializedSort),
        )
    }

    override suspend fun deleteBookGroup(groupId: String) {
        networkClient.requestMutation(
            MODULE_EPUB_GROUP_DELETE,
            mapOf("book_group_id" to groupId),
        )
    }

    /**
     * fids is sent as a JSON array string, so ["a","b"] travels as one parameter value rather than
     * as repeated keys.
     */
    override suspend fun addFileToBookGroup(groupId: String, fids: List<String>) {
        networkClient.requestMutation(
            MODULE_EPUB_GROUP_ADD_FILE,
            mapOf(
                "book_group_id" to groupId,
                "fids" to gson.toJson(fids),
            ),
        )
    }

    /**
     * Mirrors addFileToBookGroup with the same JSON-encoded fids, but targets the delete-file
     * module.
     */
    override suspend fun removeFileFromBookGroup(groupId: String, fids: List<String>) {
        networkClient.requestMutation(
            MODULE_EPUB_GROUP_DELETE_FILE,
            mapOf(
                "book_group_id" to groupId,
                "fids" to gson.toJson(fids),
            ),
        )
    }

    override suspend fun moveBookGroupToTop(groupId: String) {
        networkClient.requestMutation(
            MODULE_EPUB_GROUP_TOP_UP,
            mapOf("book_group_id" to groupId),
        )
    }

    /**
     * Module names passed to the network client; each public method uses exactly one of them.
     */
    private companion object {
        const val MODULE_EPUB_SEARCH = "epub/search"
        const val MODULE_EPUB_GROUP_LIST = "epub/group_list"
        const val MODULE_EPUB_GROUP_FILE_LIST = "epub/group_file_list"
        const val MODULE_EPUB_GROUP_CREATE = "epub/group_create"
        const val MODULE_EPUB_GROUP_RENAME = "epub/group_rename"
        const val MODULE_EPUB_GROUP_SORT = "epub/group_sort"
        const val MODULE_EPUB_GROUP_DELETE = "epub/group_delete"
        const val MODULE_EPUB_GROUP_ADD_FILE = "epub/group_add_file"
        const val MODULE_EPUB_GROUP_DELETE_FILE = "epub/group_delete_file"
        const val MODULE_EPUB_GROUP_TOP_UP = "epub/group_top_up"
    }

}
