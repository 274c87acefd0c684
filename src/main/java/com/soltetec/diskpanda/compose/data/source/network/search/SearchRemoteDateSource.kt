/*
 * Declares the suspend operations of a remote search source: search history, keyword suggestions,
 * file search, media search, search types, articles and channels. Most searches come in pairs, one
 * returning a plain list and one returning PageData for the same arguments. fid, shareFid and
 * ownerUid scope the file queries, while page and pageSize page every keyword query.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.model.SearchFileType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.UserArticle

interface SearchRemoteDateSource {

    suspend fun loadSearchHistoryList(): List<SearchHistory>

    suspend fun loadSearchSuggestionsList(
        keyword: String, fid: String, shareFid: String, ownerUid: String, page: Int, pageSize: Int
    ): List<String>

    /**
     * Returns plain files for a keyword, with a tagSearch flag and excluded types but no single
     * type.
     */
    suspend fun getSearchFileList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        excludeTypes: List<String>,
        tagSearch: Boolean,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>

    /**
     * Narrows the search to one type while still taking types to exclude.
     */
    suspend fun getSearchFileExtList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>

    suspend fun getSearchFileExtPageData(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel>

    /**
     * Media results are nullable in both forms, so callers must handle null.
     */
    suspend fun loadSearchMediaList(
        type: Int, keyword: String, page: Int, pageSize: Int
    ): List<IMDBInfo>?

    suspend fun getSearchMediaPageData(
        type: Int, keyword: String, page: Int, pageSize: Int
    ): PageData<IMDBInfo>?

    suspend fun loadSearchTypes(): List<SearchFileType>

    /**
     * This list form is non-null, while the PageData form below may be null.
     */
    suspend fun getArticleList(
        keyword: String, page: Int, pageSize: Int
    ): List<UserArticle>

    suspend fun getArticleListPageData(
        keyword: String, page: Int, pageSize: Int
    ): PageData<UserArticle>?

    suspend fun getChannelList(
        keyword: String, page: Int, pageSize: Int
    ): List<FollowUser>

    /**
     * Like the article pair, only the PageData form may return null.
     */
    suspend fun getChannelListPageData(
        keyword: String, page: Int, pageSize: Int
    ): PageData<FollowUser>?
}
