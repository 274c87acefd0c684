/*
 * Declares the search data operations for history, keyword and tag suggestions, single-page
 * PageData fetches, and pagers for media, files, articles, channels and music tags. Each suspend
 * method performs one request. Each pager method is a plain function that returns a cold Flow,
 * which loads pages only when collected. The flow is typed as Flow<Any>, so callers must cast what
 * it emits.
 */
package com.soltetec.diskpanda.core.data.search.repository

import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.model.SearchHistoryEntry
import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.core.data.search.model.SearchTagSuggestionEntry
import com.soltetec.diskpanda.core.data.search.model.SearchUserArticleDetailEntry
import com.soltetec.diskpanda.core.model.PageData

import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    suspend fun getSearchHistoryList(): List<SearchHistoryEntry>

    suspend fun deleteSearchHistory(id: String)

    suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchMediaEntry>

    /**
     * type is an Int here, while the file methods take type as a String.
     */
    fun getSearchMediaPager(type: Int, keyword: String): Flow<Any>

    suspend fun getBookListPageData(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchFileEntry>

    /**
     * excludeTypes has no default here, unlike getSearchFileExtPager.
     */
    fun getSearchFilePager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        tagSearch: Boolean,
        excludeTypes: List<String>,
    ): Flow<Any>

    suspend fun getSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): List<String>

    /**
     * Returns general tag suggestions, while the next method queries the music tag list.
     */
    suspend fun getSearchTagsSuggestionsList(keyword: String): List<SearchTagSuggestionEntry>

    suspend fun getSearchMusicTagsSuggestionsList(keyword: String): List<SearchTagSuggestionEntry>

    suspend fun getArticleListPageData(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchArticleEntry>

    fun getArticleListPager(keyword: String): Flow<Any>

    suspend fun getChannelListPageData(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchChannelUserEntry>

    fun getChannelListPager(keyword: String): Flow<Any>

    /**
     * The return type is non-null, so this method has no empty fallback.
     */
    suspend fun getUserArticleDetail(uid: String): SearchUserArticleDetailEntry

    fun getSearchMusicTagPager(name: String): Flow<Any>

    /**
     * The emptyList() default applies when callers go through this interface type, because
     * implementations cannot redeclare defaults on an override.
     */
    fun getSearchFileExtPager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String> = emptyList(),
    ): Flow<Any>
}
