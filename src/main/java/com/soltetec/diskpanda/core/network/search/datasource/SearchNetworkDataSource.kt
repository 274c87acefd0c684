/*
 * Declares the suspend operations that a search data source must provide: keyword-paged lookups of
 * articles, channels, files and media, tag and text suggestions, the available search types, a
 * channel's article summary, and reading and deleting search history. Every method is a suspend
 * function, so callers must call it from a coroutine. Methods that return PageData take page and
 * pageSize arguments.
 */
package com.soltetec.diskpanda.core.network.search.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.FollowUser
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.model.SearchHistory
import com.soltetec.diskpanda.core.model.SearchImageLabelResponse
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.model.UserArticleResponse
import com.soltetec.diskpanda.model.SearchFileType

interface SearchNetworkDataSource {
    suspend fun fetchArticleListPage(keyword: String, page: Int, pageSize: Int): PageData<UserArticle>

    suspend fun fetchChannelListPage(keyword: String, page: Int, pageSize: Int): PageData<FollowUser>

    suspend fun fetchMusicTagFiles(tagName: String): List<FilePreviewEntry>

    suspend fun fetchMusicTagSuggestions(keyword: String): List<SearchImageLabelResponse>

    /**
     * The fid, shareFid, ownerUid, type and excludeTypes parameters are nullable, so callers may
     * leave any of them unset.
     */
    suspend fun fetchSearchFileExtPage(
        keyword: String,

        fid: String?,

        shareFid: String?,

        ownerUid: String?,

        type: String?,

        excludeTypes: List<String>?,

        page: Int,

        pageSize: Int
    ): PageData<FilePreviewEntry>

    /**
     * Unlike fetchSearchFileExtPage, this method has no type filter but adds a tagSearch flag, and
     * it returns a plain List rather than PageData.
     */
    suspend fun fetchSearchFileList(
        keyword: String,
        fid: String?,
        shareFid: String?,
        ownerUid: String?,
        excludeTypes: List<String>?,
        tagSearch: Boolean,
        page: Int,
        pageSize: Int
    ): List<FilePreviewEntry>

    suspend fun fetchSearchHistoryList(): List<SearchHistory>

    /**
     * Here type is an Int, while fetchSearchFileExtPage takes type as a String.
     */
    suspend fun fetchSearchMediaPage(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo>

    suspend fun fetchSearchSuggestionsList(
        keyword: String,
        fid: String?,
        shareFid: String?,
        ownerUid: String?,
        page: Int,
        pageSize: Int
    ): List<String>

    suspend fun fetchSearchTagSuggestions(keyword: String): List<SearchImageLabelResponse>

    suspend fun fetchSearchTypes(): List<SearchFileType>

    suspend fun fetchUserArticleSummary(channelUid: String): UserArticleResponse

    /**
     * The id parameter is nullable.
     */
    suspend fun deleteSearchHistory(id: String?)
}
