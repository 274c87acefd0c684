/*
 * Declares the search data contract that screens depend on. Result tabs get Flow<PagingData>
 * streams, which the caller collects to load pages as the list scrolls. History, keyword hints and
 * tag hints are suspend calls that each return one finished list. Media, articles and channels
 * each come as a pager plus a one-page fetch with explicit page and pageSize, so a preview can
 * load a single page without a pager.
 */
package com.soltetec.diskpanda.compose.data.repository.search

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.SearchImageLabelResponse
import com.soltetec.diskpanda.model.UserArticle
import kotlinx.coroutines.flow.Flow

/**
 * 搜索数据源: pagers for the result tabs, and single-page fetches for history, suggestions and
 * the previews of the combined result.
 */
interface SearchRepository {

    suspend fun getSearchHistoryList(): List<SearchHistory>

    /**
     * num and size are the page and page size of the hint request.
     */
    suspend fun getSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        num: Int,
        size: Int
    ): List<String>

    suspend fun getSearchTagsSuggestionsList(keyword: String): List<SearchImageLabelResponse>

    suspend fun getSearchMusicTagsSuggestionsList(keyword: String): List<SearchImageLabelResponse>

    /**
     * File results for a keyword, narrowed by folder fid, share fid and owner uid; tagSearch and
     * excludeTypes are passed to the implementation as given.
     */
    fun getSearchFilePager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        tagSearch: Boolean,
        excludeTypes: List<String>
    ): Flow<PagingData<FilePreviewModel>>

    /**
     * Takes the same scope arguments as getSearchFilePager, but a single type string in place of
     * the tag flag and the exclusion list.
     */
    fun getSearchFileExtPager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String
    ): Flow<PagingData<FilePreviewModel>>

    fun getSearchMediaPager(type: Int, keyword: String): Flow<PagingData<IMDBInfo>>

    suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo>

    fun getSearchMusicTagPager(name: String): Flow<PagingData<FilePreviewModel>>

    fun getArticleListPager(keyword: String): Flow<PagingData<UserArticle>>

    suspend fun getArticleListPageData(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<UserArticle>

    fun getChannelListPager(keyword: String): Flow<PagingData<FollowUser>>

    suspend fun getChannelListPageData(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<FollowUser>
}
