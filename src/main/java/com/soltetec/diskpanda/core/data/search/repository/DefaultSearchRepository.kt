/*
 * Implements the search repository by passing each call to the network gateway and replacing null
 * results with an empty list or PageData(0, emptyList()). The pager methods wrap a gateway-backed
 * PagingSource in a Pager that shares a config from pagingConfig. The Pager's factory lambda
 * builds a new source each time the Pager needs one, such as after an invalidation. The PageData
 * methods fetch one page for callers that handle page numbers themselves.
 */
package com.soltetec.diskpanda.core.data.search.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.soltetec.diskpanda.core.data.search.model.SearchHistoryEntry
import com.soltetec.diskpanda.core.data.search.model.SearchTagSuggestionEntry
import com.soltetec.diskpanda.core.data.search.model.SearchUserArticleDetailEntry
import com.soltetec.diskpanda.core.data.search.paging.SearchArticlePagingSource
import com.soltetec.diskpanda.core.data.search.paging.SearchChannelPagingSource
import com.soltetec.diskpanda.core.data.search.paging.SearchFileExtPagingSource
import com.soltetec.diskpanda.core.data.search.paging.SearchFilePagingSource
import com.soltetec.diskpanda.core.data.search.paging.SearchMediaPagingSource
import com.soltetec.diskpanda.core.data.search.paging.SearchMusicByTagPagingSource
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.model.PageData

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultSearchRepository @Inject constructor(
    private val searchNetworkGateway: SearchNetworkGateway,
) : SearchRepository {
    /**
     * Prefetch starts half a page before the end, using integer division: size 20 gives 10 and
     * size 15 gives 7. initialLoadSize is set to pageSize to replace the library default of three
     * pages. The first load therefore asks the gateway for the same number of items as later
     * loads.
     */
    private fun pagingConfig(pageSize: Int) = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize,
    )

    /**
     * A null history response becomes an empty list.
     */
    override suspend fun getSearchHistoryList(): List<SearchHistoryEntry> =
        searchNetworkGateway.fetchSearchHistoryList().orEmpty()

    override suspend fun deleteSearchHistory(id: String) {
        searchNetworkGateway.deleteSearchHistory(id)
    }

    /**
     * The return type is inferred as the interface's PageData<SearchMediaEntry>, and a null
     * gateway result becomes PageData(0, emptyList()).
     */
    override suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int,
    ) = searchNetworkGateway.fetchSearchMediaPage(type, keyword, page, pageSize) ?: PageData(0, emptyList())

    /**
     * Pager.flow emits PagingData, which is typed only as Any here, so collectors must cast it
     * back. The source takes keyword before type, the reverse of this method's parameter order.
     */
    override fun getSearchMediaPager(type: Int, keyword: String): Flow<Any> =
        Pager(
            config = pagingConfig(20),
        ) { SearchMediaPagingSource(searchNetworkGateway, keyword, type) }.flow

    /**
     * excludeTypes is always an empty list here, while getSearchFileExtPager forwards the caller's
     * list.
     */
    override suspend fun getBookListPageData(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        page: Int,
        pageSize: Int,
    ) = searchNetworkGateway.fetchSearchFileExtPage(
        keyword = keyword,
        fid = fid,
        shareFid = shareFid,
        ownerUid = ownerUid,
        type = type,
        excludeTypes = emptyList(),
        page = page,
        pageSize = pageSize,
    ) ?: PageData(0, emptyList())

    /**
     * Each filter argument is forwarded by name, and a null result becomes an empty list.
     */
    override suspend fun getSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): List<String> = searchNetworkGateway.fetchSearchSuggestionsList(
        keyword = keyword,
        fid = fid,
        shareFid = shareFid,
        ownerUid = ownerUid,
        page = page,
        pageSize = pageSize,
    ).orEmpty()

    override suspend fun getSearchTagsSuggestionsList(
        keyword: String,
    ): List<SearchTagSuggestionEntry> = searchNetworkGateway.fetchSearchTagsSuggestionsList(keyword).orEmpty()

    override suspend fun getSearchMusicTagsSuggestionsList(
        keyword: String,
    ): List<SearchTagSuggestionEntry> = searchNetworkGateway.fetchSearchMusicTagsSuggestionsList(keyword).orEmpty()

    override suspend fun getArticleListPageData(
        keyword: String,
        page: Int,
        pageSize: Int,
    ) = searchNetworkGateway.fetchArticleListPage(keyword, page, pageSize) ?: PageData(0, emptyList())

    /**
     * Articles use pages of 15, so the prefetch distance is 7.
     */
    override fun getArticleListPager(keyword: String): Flow<Any> =
        Pager(
            config = pagingConfig(15),
        ) { SearchArticlePagingSource(keyword, searchNetworkGateway) }.flow

    override suspend fun getChannelListPageData(
        keyword: String,
        page: Int,
        pageSize: Int,
    ) = searchNetworkGateway.fetchChannelListPage(keyword, page, pageSize) ?: PageData(0, emptyList())

    override fun getChannelListPager(keyword: String): Flow<Any> =
        Pager(
            config = pagingConfig(20),
        ) { SearchChannelPagingSource(keyword, searchNetworkGateway) }.flow

    /**
     * The gateway result is returned as is, with no fallback value.
     */
    override suspend fun getUserArticleDetail(uid: String): SearchUserArticleDetailEntry =
        searchNetworkGateway.fetchUserArticleDetail(uid)

    /**
     * name becomes the source's tagName. Each load asks for 20 items and starts at page 1.
     */
    override fun getSearchMusicTagPager(name: String): Flow<Any> =
        Pager(
            config = pagingConfig(20),
        ) { SearchMusicByTagPagingSource(searchNetworkGateway, name) }.flow

    override fun getSearchFilePager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        tagSearch: Boolean,
        excludeTypes: List<String>,
    ): Flow<Any> =
        Pager(
            config = pagingConfig(20),
        ) {
            // tagSearch is passed under the source's parameter name tagsSearch.
            SearchFilePagingSource(
                searchNetworkGateway = searchNetworkGateway,
                keyword = keyword,
                fid = fid,
                shareFid = shareFid,
                ownerUid = ownerUid,
                excludeTypes = excludeTypes,
                tagsSearch = tagSearch,
            )
        }.flow

    override fun getSearchFileExtPager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>,
    ): Flow<Any> =
        Pager(
            config = pagingConfig(20),
        ) {
            // ownerUid is passed under the source's parameter name owner.
            SearchFileExtPagingSource(
                searchNetworkGateway = searchNetworkGateway,
                type = type,
                keyword = keyword,
                fid = fid,
                shareFid = shareFid,
                owner = ownerUid,
                excludeTypes = excludeTypes,
            )
        }.flow
}
