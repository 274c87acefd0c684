/*
 * Runs each search feature as a request to a named module on the injected FebBoxNetworkClient and
 * unwraps the typed reply into plain lists or PageData. Each method builds a parameter map and
 * passes the class the reply should be parsed into. It then replaces a missing list with an empty
 * one, so callers get empty collections rather than null ones. The two file-search calls share one
 * parameter builder, while the suggestion lookup builds its own map for the same module. The class
 * holds no state besides the client, so its calls can run in any order.
 */
package com.soltetec.diskpanda.core.network.search.client

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.FollowUser
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.model.SearchHistory
import com.soltetec.diskpanda.core.model.SearchHistoryResponse
import com.soltetec.diskpanda.core.model.SearchImageLabelResponse
import com.soltetec.diskpanda.core.model.SearchTagListResponse
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.model.UserArticleResponse
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.search.datasource.SearchNetworkDataSource
import com.soltetec.diskpanda.core.network.search.model.SearchArticlePageResponseDto
import com.soltetec.diskpanda.core.network.search.model.SearchFilePageResponseDto
import com.soltetec.diskpanda.core.network.search.model.SearchFileTypeListResponseDto
import com.soltetec.diskpanda.core.network.search.model.SearchHintListResponseDto
import com.soltetec.diskpanda.core.network.search.model.SearchMediaPageResponseDto
import com.soltetec.diskpanda.core.network.search.model.SearchUserPageResponseDto
import com.soltetec.diskpanda.model.SearchFileType
import javax.inject.Inject

/**
 * Every method suspends on a single client call and does no caching, retrying or merging of pages.
 */
internal class FebBoxClientSearchNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : SearchNetworkDataSource {

    /**
     * The id goes into the map as given, even when null, and nothing is read back from the reply.
     */
    override suspend fun deleteSearchHistory(id: String?) {
        networkClient.requestMutation(module = "user_search_history_delete", params = mapOf("id" to id))
    }

    override suspend fun fetchArticleListPage(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<UserArticle> {
        // The type, channel_uid and use_channel_uid values are the same on every call; only
        // keyword and paging change.
        val response = networkClient.request(
            module = "channel/article_search",
            responseType = SearchArticlePageResponseDto::class.java,
            params = mapOf(
                "keyword" to keyword,
                "type" to 1,
                "channel_uid" to "0",
                "use_channel_uid" to 1,
                "page" to page,
                "pagelimit" to pageSize,
            )
        )
        // A missing article_list gives an empty list but keeps the server's total as reported.
        return PageData(
            total = response.total,
            list = response.article_list.orEmpty()
        )
    }

    override suspend fun fetchChannelListPage(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<FollowUser> {
        // Uses the same paging keys as the article search, but sends no channel-related fields.
        val response = networkClient.request(
            module = "user/search",
            responseType = SearchUserPageResponseDto::class.java,
            params = mapOf(
                "keyword" to keyword,
                "page" to page,
                "pagelimit" to pageSize,
            )
        )
        // The total passes through unchanged, and a null user_list becomes an empty list.
        return PageData(
            total = response.total,
            list = response.user_list.orEmpty()
        )
    }

    override suspend fun fetchMusicTagFiles(tagName: String): List<FilePreviewEntry> {
        val response = networkClient.request(
            module = "music/tag_search",
            responseType = FileListResponse::class.java,
            params = mapOf(
                "name" to tagName,
                "type" to "tag",
            )
        )
        // Prefers file_list and falls back to list only when file_list is null or empty. For
        // example, file_list = [] with list = [a, b] returns [a, b], and both null returns an
        // empty list.
        return response.file_list.orEmpty().ifEmpty { response.list.orEmpty() }
    }

    override suspend fun fetchMusicTagSuggestions(keyword: String): List<SearchImageLabelResponse> {
        val response = networkClient.request(
            module = "music_tag_search",
            responseType = SearchTagListResponse::class.java,
            params = mapOf("keyword" to keyword)
        )
        // A reply without tag_list yields an empty list.
        return response.tag_list.orEmpty()
    }

    override suspend fun fetchSearchFileExtPage(
        keyword: String,
        fid: String?,
        shareFid: String?,
        ownerUid: String?,
        type: String?,
        excludeTypes: List<String>?,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewEntry> {
        // The type argument becomes extType, so the ext_type key is sent only when type is
        // non-null, and tagSearch keeps its default of false.
        val response = networkClient.request(
            module = "file_search_v2",
            responseType = SearchFilePageResponseDto::class.java,
            params = buildSearchFileParams(
                keyword = keyword,
                fid = fid,
                shareFid = shareFid,
                ownerUid = ownerUid,
                excludeTypes = excludeTypes,
                page = page,
                pageSize = pageSize,
                extType = type
            )
        )
        // Unlike fetchSearchFileList, this keeps the total so the caller can page.
        return PageData(
            total = response.total,
            list = response.list.orEmpty()
        )
    }

    override suspend fun fetchSearchFileList(
        keyword: String,
        fid: String?,
        shareFid: String?,
        ownerUid: String?,
        excludeTypes: List<String>?,
        tagSearch: Boolean,
        page: Int,
        pageSize: Int
    ): List<FilePreviewEntry> {
        // Uses the same module and builder as the extended search but forwards tagSearch and never
        // sets ext_type. It returns only the list and drops the total.
        val response = networkClient.request(
            module = "file_search_v2",
            responseType = SearchFilePageResponseDto::class.java,
            params = buildSearchFileParams(
                keyword = keyword,
                fid = fid,
                shareFid = shareFid,
                ownerUid = ownerUid,
                excludeTypes = excludeTypes,
                page = page,
                pageSize = pageSize,
                tagSearch = tagSearch
            )
        )
        return response.list.orEmpty()
    }

    override suspend fun fetchSearchHistoryList(): List<SearchHistory> {
        // The request sends an empty parameter map.
        val response = networkClient.request(
            module = "user_search_history_list",
            responseType = SearchHistoryResponse::class.java,
            params = emptyMap<String, Any?>()
        )
        return response.history_list.orEmpty()
    }

    override suspend fun fetchSearchMediaPage(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        // The sort, year, country, genre and content_rating filters are always sent as empty
        // strings, so only type, title and paging vary.
        val response = networkClient.request(
            module = "movie_search",
            responseType = SearchMediaPageResponseDto::class.java,
            params = mapOf(
                "type" to type,
                "page" to page,
        "pagelimit" to pageSize,
                "title" to keyword,
                "sort" to "",
                "year" to "",
                "country" to "",
                "genre" to "",
                "content_rating" to "",
            )
        )
        return PageData(
            total = response.total,
            list = response.list.orEmpty()
        )
    }

    override suspend fun fetchSearchSuggestionsList(
        keyword: String,
        fid: String?,
        shareFid: String?,
        ownerUid: String?,
        page: Int,
        pageSize: Int
    ): List<String> {
        // This map differs from buildSearchFileParams. parent_id falls back to "0" when fid is
        // null or blank (null becomes "" and then "0"). share_fid is sent as null whenever
        // idEmpty() holds for it. private is 1 instead of 0, auto_complete is added, and no
        // exclude_ext_type is sent.
        val response = networkClient.request(
            module = "file_search_v2",
            responseType = SearchHintListResponseDto::class.java,
            params = mapOf(
                "keyword" to keyword,
                "parent_id" to fid.orEmpty().ifBlank { "0" },
                "owner_uid" to ownerUid,
                "page" to page,
                "pagelimit" to pageSize,
                "share_fid" to shareFid.takeUnless { it.idEmpty() },
                "private" to 1,
                "auto_complete" to 1,
            )
        )
        return response.list.orEmpty()
    }

    override suspend fun fetchSearchTagSuggestions(keyword: String): List<SearchImageLabelResponse> {
        // Has the same shape as fetchMusicTagSuggestions but uses a different module.
        val response = networkClient.request(
            module = "img_tag_search",
            responseType = SearchTagListResponse::class.java,
            params = mapOf("keyword" to keyword)
        )
        return response.tag_list.orEmpty()
    }

    override suspend fun fetchSearchTypes(): List<SearchFileType> {
        // The request sends no parameters, and a missing list yields an empty list.
        val response = networkClient.request(
            module = "file_search_type_list",
            responseType = SearchFileTypeListResponseDto::class.java,
            params = emptyMap<String, Any?>()
        )
        return response.list.orEmpty()
    }

    override suspend fun fetchUserArticleSummary(channelUid: String): UserArticleResponse {
        // Returns the parsed reply whole instead of unwrapping a list. It always asks for page 1
        // with up to 10 items and hot set to 0.
        return networkClient.request(
            module = "channel/article_list",
            responseType = UserArticleResponse::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "hot" to 0,
                "use_channel_uid" to 1,
                "page" to 1,
                "pagelimit" to 10,
            )
        )
    }

    /**
     * Always puts the same eight keys: keyword, parent_id, owner_uid, page, pagelimit, share_fid,
     * private and exclude_ext_type. Null fid, shareFid and ownerUid are stored as null rather than
     * replaced with defaults.
     */
    private fun buildSearchFileParams(
        keyword: String,
        fid: String?,
        shareFid: String?,
        ownerUid: String?,
        excludeTypes: List<String>?,
        page: Int,
        pageSize: Int,
        tagSearch: Boolean = false,
        extType: String? = null
    ): Map<String, Any?> {
        return buildMap {
            put("keyword", keyword)
            put("parent_id", fid)
            put("owner_uid", ownerUid)
            put("page", page)
            put("pagelimit", pageSize)
            put("share_fid", shareFid)
            put("private", 0)
            // fastjson turns the list into a JSON array string, so ["mp4", "zip"] is sent as the
            // text ["mp4","zip"]. A null list is sent as [].
            put("exclude_ext_type", JSON.toJSONString(excludeTypes.orEmpty()))
            // The tag_search key is left out entirely when false rather than sent as 0.
            if (tagSearch) {
                put("tag_search", 1)
            }
            // The ext_type key is left out when extType is null, which is always the case for
            // fetchSearchFileList.
            if (extType != null) {
                put("ext_type", extType)
            }
        }
    }
}
