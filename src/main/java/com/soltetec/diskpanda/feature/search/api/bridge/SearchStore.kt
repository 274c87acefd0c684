/*
 * Declares the data source that search screens read from. Several lists come in two forms: a Flow
 * of PagingData for scrolling lists, and a suspend call that returns one PageData for an explicit
 * page and pageSize. The music-tag, file and file-extension searches are offered only as flows.
 * Suggestions, history, deletion and detail lookups are plain suspend calls, so callers need a
 * coroutine.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.PageData
import kotlinx.coroutines.flow.Flow

interface SearchStore {
    suspend fun getSearchHistoryList(): List<SearchHistoryItem>
    /**
     * Takes the same fid, shareFid and ownerUid parameters as getBookListPageData and the file
     * pagers, and adds explicit paging.
     */
    suspend fun getSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): List<String>

    suspend fun getSearchMusicTagsSuggestionsList(keyword: String): List<SearchSuggestionTagsItem>

    suspend fun getSearchTagsSuggestionsList(keyword: String): List<SearchSuggestionTagsItem>
    suspend fun deleteSearchHistory(id: String)

    fun getChannelListPager(keyword: String): Flow<PagingData<SearchUserItem>>
    suspend fun getChannelListPageData(keyword: String, page: Int, pageSize: Int): PageData<SearchUserItem>
    fun getArticleListPager(keyword: String): Flow<PagingData<SearchArticleItem>>
    suspend fun getArticleListPageData(keyword: String, page: Int, pageSize: Int): PageData<SearchArticleItem>
    fun getBooksListPager(keyword: String): Flow<PagingData<SearchFileItem>>
    suspend fun getBookListPageData(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int
    ): PageData<SearchFileItem>

    fun getSearchMusicTagPager(name: String): Flow<PagingData<SearchFileItem>>
    /**
     * getSearchFileExtPager takes a single type string, while this pager takes a list of types to
     * exclude and a tagSearch flag.
     */
    fun getSearchFilePager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        tagSearch: Boolean,
        excludeTypes: List<String>,
    ): Flow<PagingData<SearchFileItem>>

    fun getSearchFileExtPager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String
    ): Flow<PagingData<SearchFileItem>>

    fun getSearchMediaPager(type: Int, keyword: String): Flow<PagingData<SearchMediaItem>>
    suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<SearchMediaItem>

    suspend fun getUserArticleList(uid: String): SearchUserArticleDetail
    /**
     * The nullable return means callers must handle the case where no file and parent info comes
     * back.
     */
    suspend fun getFileAndParentInfo(fid: String): SearchFileAndParentInfo?
}
