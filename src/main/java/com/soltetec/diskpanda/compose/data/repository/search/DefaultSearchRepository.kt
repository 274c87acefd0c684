/*
 * Answers search queries as an injected singleton: history, suggestions and page-data calls go
 * straight to SearchRemoteDateSource, the two tag searches go out as raw module requests through
 * doRequest, and result lists are wrapped in Pager flows. Pager getters are plain functions that
 * only build a cold flow, while list and page-data getters are suspend functions that call the
 * remote source on every call. All network work lives in the remote source and doRequest; this
 * class only picks sources, page sizes and defaults.
 */
package com.soltetec.diskpanda.compose.data.repository.search

import androidx.paging.Pager
import androidx.paging.PagingData
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.SearchArticlePagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.SearchChannelPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.SearchFileExtPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.SearchFilePagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.SearchMediaPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.SearchMusicByTagPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.SearchImageLabelResponse
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.doRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Each pager getter builds a separate Pager whose factory makes a new paging source on every
 * refresh, so callers keep and cache the returned flow. A null page from the remote source
 * becomes an empty page.
 */
@Singleton
class DefaultSearchRepository @Inject constructor(
    private val searchRemoteDateSource: SearchRemoteDateSource
) : SearchRepository {

    /**
     * No default is added here, so whatever the source returns or throws reaches the caller.
     */
    override suspend fun getSearchHistoryList(): List<SearchHistory> =
        searchRemoteDateSource.loadSearchHistoryList()

    /**
     * All six arguments are forwarded in the same order; num and size are not checked here.
     */
    override suspend fun getSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        fromUid: String,
        num: Int,
        size: Int
    ): List<String> =
        searchRemoteDateSource.loadSearchSuggestionsList(keyword, fid, shareFid, fromUid, num, size)

    override suspend fun getSearchTagsSuggestionsList(keyword: String): List<SearchImageLabelResponse> =
        loadTagList("img_tag_search", keyword)

    override suspend fun getSearchMusicTagsSuggestionsList(keyword: String): List<SearchImageLabelResponse> =
        loadTagList("music_tag_search", keyword)

    /**
     * The image and music tag searches differ only in the module; both answer with tag_list.
     */
    private suspend fun loadTagList(module: String, keyword: String): List<SearchImageLabelResponse> {
        // The map is the whole request: just module and keyword.
        val map = hashMapOf<String, Any?>("module" to module, "keyword" to keyword)
        // Only the request moves to the IO dispatcher; the parsing below runs back on the caller's
        // context, and errors from doRequest are not caught.
        val json = withContext(Dispatchers.IO) { doRequest<JsonObject>(map) }
        // A missing tag_list turns into the text "null" here, since toString on a null element
        // returns it; a parse that throws or yields no List falls back to a new empty ArrayList.
        // The cast checks List only, not its element type.
        return json["tag_list"].toString().runCatching {
            GSON.fromJson<Any?>(this, ParameterizedTypeImpl(SearchImageLabelResponse::class.java)) as? List<SearchImageLabelResponse>
        }.getOrNull() ?: ArrayList()
    }

    /**
     * excludeTypes is passed before tagSearch, the reverse of this method's order, so keep the
     * positions in step when either signature changes.
     */
    override fun getSearchFilePager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        tagSearch: Boolean,
        excludeTypes: List<String>
    ): Flow<PagingData<FilePreviewModel>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = {
                SearchFilePagingSource(
                    searchRemoteDateSource, keyword, fid, shareFid, ownerUid, excludeTypes, tagSearch
                )
            }
        ).flow
    }

    /**
     * type takes the slot the plain file search uses for excludeTypes, and the last argument is
     * always an empty list.
     */
    override fun getSearchFileExtPager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String
    ): Flow<PagingData<FilePreviewModel>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = {
                SearchFileExtPagingSource(
                    searchRemoteDateSource, keyword, fid, shareFid, ownerUid, type, emptyList()
                )
            }
        ).flow
    }

    /**
     * SearchMediaPagingSource pages untyped items; media searches only return IMDBInfo.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getSearchMediaPager(type: Int, keyword: String): Flow<PagingData<IMDBInfo>> {
        // keyword and type reach SearchMediaPagingSource in the reverse of this method's parameter
        // order.
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { SearchMediaPagingSource(searchRemoteDateSource, keyword, type) }
        ).flow as Flow<PagingData<IMDBInfo>>
    }

    /**
     * Loads one page on demand, outside the pager; page number and size are whatever the caller
     * passes.
     */
    override suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> =
        searchRemoteDateSource.getSearchMediaPageData(type, keyword, page, pageSize)
            ?: PageData(0, emptyList())

    /**
     * Unlike the other pagers, this source gets only the name and no remote data source.
     */
    override fun getSearchMusicTagPager(name: String): Flow<PagingData<FilePreviewModel>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { SearchMusicByTagPagingSource(name) }
        ).flow
    }

    /**
     * Articles page in 15s, like the channel article pagers.
     */
    override fun getArticleListPager(keyword: String): Flow<PagingData<UserArticle>> {
        // keyword comes before the data source here, the reverse of the file and media sources.
        return Pager(
            config = getDefaultPagingConfig(15),
            pagingSourceFactory = { SearchArticlePagingSource(keyword, searchRemoteDateSource) }
        ).flow
    }

    /**
     * Single-page counterpart of the article pager; its size comes from the caller, not the 15
     * used by the pager.
     */
    override suspend fun getArticleListPageData(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<UserArticle> =
        searchRemoteDateSource.getArticleListPageData(keyword, page, pageSize)
            ?: PageData(0, emptyList())

    override fun getChannelListPager(keyword: String): Flow<PagingData<FollowUser>> {
        // Channels page in 20s, with the same keyword-first argument order as the article source.
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { SearchChannelPagingSource(keyword, searchRemoteDateSource) }
        ).flow
    }

    /**
     * Single-page counterpart of the channel pager; page and pageSize pass through without checks.
     */
    override suspend fun getChannelListPageData(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<FollowUser> =
        searchRemoteDateSource.getChannelListPageData(keyword, page, pageSize)
            ?: PageData(0, emptyList())
}
