/*
 * Declares the suspend calls the search data layer uses to reach the server: keyword suggestions,
 * file and media search, search history, tag suggestions, channel and article lookups. Most
 * queries have a List variant and a PageData variant with the same arguments, and the caller picks
 * one by whether it needs paging metadata. Every fetch except fetchUserArticleDetail returns a
 * nullable result, so callers must handle null as well as an empty list.
 */
package com.soltetec.diskpanda.core.data.search.source

import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.model.SearchHistoryEntry
import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.core.data.search.model.SearchTagSuggestionEntry
import com.soltetec.diskpanda.core.data.search.model.SearchUserArticleDetailEntry
import com.soltetec.diskpanda.core.model.PageData

/**
 * The file searches are scoped by fid, shareFid and ownerUid together with the keyword, while
 * media, channel and article searches take only a keyword. All paged calls take page and pageSize,
 * and their valid ranges are left to the implementation.
 */
interface SearchNetworkGateway {
    suspend fun fetchSearchSuggestionsList(keyword: String, fid: String, shareFid: String, ownerUid: String, page: Int, pageSize: Int): List<String>?
    suspend fun fetchSearchFileList(keyword: String, fid: String, shareFid: String, ownerUid: String, excludeTypes: List<String>?, tagSearch: Boolean, page: Int, pageSize: Int): List<SearchFileEntry>?
    suspend fun fetchSearchFileExtList(keyword: String, fid: String, shareFid: String, ownerUid: String, type: String, excludeTypes: List<String>?, page: Int, pageSize: Int): List<SearchFileEntry>?
    suspend fun fetchSearchFileExtPage(keyword: String, fid: String, shareFid: String, ownerUid: String, type: String, excludeTypes: List<String>?, page: Int, pageSize: Int): PageData<SearchFileEntry>?
    suspend fun fetchSearchMediaList(type: Int, keyword: String, page: Int, pageSize: Int): List<SearchMediaEntry>?
    suspend fun fetchSearchMediaPage(type: Int, keyword: String, page: Int, pageSize: Int): PageData<SearchMediaEntry>?
    suspend fun fetchSearchHistoryList(): List<SearchHistoryEntry>?
    suspend fun deleteSearchHistory(id: String)
    /**
     * The tag suggestion calls take only a keyword. fetchMusicTagFileList then searches by an
     * exact tag name, presumably one taken from those suggestions.
     */
    suspend fun fetchSearchTagsSuggestionsList(keyword: String): List<SearchTagSuggestionEntry>?
    suspend fun fetchSearchMusicTagsSuggestionsList(keyword: String): List<SearchTagSuggestionEntry>?
    suspend fun fetchMusicTagFileList(tagName: String, page: Int, pageSize: Int): List<SearchFileEntry>?
    suspend fun fetchChannelList(keyword: String, page: Int, pageSize: Int): List<SearchChannelUserEntry>?
    suspend fun fetchChannelListPage(keyword: String, page: Int, pageSize: Int): PageData<SearchChannelUserEntry>?
    suspend fun fetchArticleList(keyword: String, page: Int, pageSize: Int): List<SearchArticleEntry>?
    suspend fun fetchArticleListPage(keyword: String, page: Int, pageSize: Int): PageData<SearchArticleEntry>?
    suspend fun fetchUserArticleDetail(uid: String): SearchUserArticleDetailEntry
}
