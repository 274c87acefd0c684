/*
 * Runs the app's search requests against the server: articles, channels, files, media, search
 * history, suggestions and search types. Each method builds a request map through Api, runs
 * doRequest on the IO dispatcher, and parses one array field of the returned JsonObject with GSON
 * into a typed list. Any failure to parse or cast gives an empty list rather than an exception.
 * PageData methods also read "total", defaulting to 0. The article, channel and media list methods
 * delegate to their PageData versions and drop the total, and file results pass through formatData
 * before they are returned.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.model.SearchFileType
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.idEmpty
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so one shared instance keeps no state between calls.
 */
@Singleton
class DefaultSearchRemoteDateSource @Inject constructor() : SearchRemoteDateSource {
    override suspend fun getArticleList(keyword: String,page: Int,pageSize: Int): List<UserArticle> =
        getArticleListPageData(keyword, page, pageSize).list

    override suspend fun getArticleListPageData(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<UserArticle> {
        val map = Api.searchArticle(1, keyword, "0", page, pageSize)
        // The network call is moved to Dispatchers.IO so callers may invoke it from the main
        // dispatcher.
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        return PageData(
            total = json.get("total")?.asInt ?: 0,
            list = json["article_list"].toString().runCatching {
                // If "article_list" is absent, json[...] is null and toString() yields "null".
                // Gson parses that to null, so the safe cast gives null and the elvis falls back
                // to an empty list. Malformed JSON throws inside runCatching and ends in the same
                // fallback.
                GSON.fromJson<Any?>(this, ParameterizedTypeImpl(UserArticle::class.java)) as? List<UserArticle>
            }.getOrNull() ?: ArrayList(),
        ).let { pageData ->
            pageData.list.forEach {
                // last_time is multiplied by 1000 before formatting, so it is taken as seconds and
                // converted to milliseconds; for example 1700 becomes 1700000. Each item is
                // changed in place.
                it.lastTimeFormat = TimeUtils.formatTime4(it.last_time * 1000)
            }
            // Rebuilds PageData from the same total and the same list instance, so the formatted
            // items are the ones returned.
            PageData(total = pageData.total, list = pageData.list)
        }
    }

    override suspend fun getChannelList(keyword: String,page: Int,pageSize: Int): List<FollowUser> =
        getChannelListPageData(keyword, page, pageSize).list

    override suspend fun getChannelListPageData(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<FollowUser> {
        // Follows the article path, but reads "user_list" and does no time formatting.
        val map = Api.searchAllUser(keyword, page, pageSize)
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        return PageData(
            total = json.get("total")?.asInt ?: 0,
            list = json["user_list"].toString().runCatching {
                GSON.fromJson<Any?>(this, ParameterizedTypeImpl(FollowUser::class.java)) as? List<FollowUser>
            }.getOrNull() ?: ArrayList(),
        )
    }

    override suspend fun getSearchFileExtList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        // ext_type is put after the map is built, so the type argument replaces any ext_type value
        // the builder may already have set.
        val map = Api.searchFile(
            keyword,
            fid,
            ownerUid,
            0,
            page,
            pageSize,
            shareFid,
            null,
            excludeTypes
        ).apply { put("ext_type", type) }
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        val previewList = json["list"].toString().runCatching {
            GSON.fromJson<Any?>(this, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        // formatData is called for its effect on previewList, and that same list is then returned.
        previewList.formatData()
        return previewList
    }

    override suspend fun getSearchFileExtPageData(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>,
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        // Builds the same request as getSearchFileExtList, but also reads "total" from the
        // response.
        val map = Api.searchFile(
            keyword,
            fid,
            ownerUid,
            0,
            page,
            pageSize,
            shareFid,
            null,
            excludeTypes
        ).apply { put("ext_type", type) }
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        return PageData(
            total = json.get("total")?.asInt ?: 0,
            list = json["list"].toString().runCatching {
                GSON.fromJson<Any?>(this, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
            }.getOrNull() ?: ArrayList(),
        ).also { pageData ->
            pageData.list.formatData()
        }
    }

    override suspend fun getSearchFileList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        excludeTypes: List<String>,
        tagSearch: Boolean,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        // Passes tagSearch where the ext-type methods pass null, and adds no ext_type key.
        val map = Api.searchFile(
            keyword,
            fid,
            ownerUid,
            0,
            page,
            pageSize,
            shareFid,
            tagSearch,
            excludeTypes
        )
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        // apply returns the list itself after formatData runs, so the empty fallback list also
        // passes through formatData.
        return (json["list"].toString().runCatching {
            GSON.fromJson<Any?>(this, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()).apply { formatData() }
    }

    override suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        // Api.searchMedia takes its arguments in the order type, page, pageSize, keyword, which
        // differs from this method's parameter order.
        val map = Api.searchMedia(type, page, pageSize, keyword)
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        return PageData(
            total = json.get("total")?.asInt ?: 0,
            list = json["list"].toString().runCatching {
                GSON.fromJson<Any?>(this, ParameterizedTypeImpl(IMDBInfo::class.java)) as? List<IMDBInfo>
            }.getOrNull() ?: ArrayList(),
        )
    }

    override suspend fun loadSearchHistoryList(): List<SearchHistory> {
        // Takes no arguments. The result is read from "history_list" rather than "list".
        val map = Api.searchHistory()
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        return json["history_list"].toString().runCatching {
            GSON.fromJson<Any?>(this, ParameterizedTypeImpl(SearchHistory::class.java)) as? List<SearchHistory>
        }.getOrNull() ?: ArrayList()
    }

    override suspend fun loadSearchMediaList(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): List<IMDBInfo> {
        // Delegates to the PageData version and discards its total.
        return this.getSearchMediaPageData(type, keyword, page, pageSize).list
    }

    override suspend fun loadSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int
    ): List<String> {
        // A blank fid is sent as "0"; for example, "  " becomes "0". shareFid is sent as null
        // whenever idEmpty() reports it empty.
        val map = Api.searchFileHint(
            keyword,
            fid.ifBlank { "0" },
            ownerUid,
            1,
            1,
            20,
            if (shareFid.idEmpty()) null else shareFid
        )
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(map) }
        return json["list"].toString().runCatching {
            // Each element is parsed as a plain String, so the result is the hint text only.
            GSON.fromJson<Any?>(this, ParameterizedTypeImpl(String::class.java)) as? List<String>
        }.getOrNull() ?: ArrayList()
    }

    override suspend fun loadSearchTypes(): List<SearchFileType> {
        // The request map is read from the Api.searchTypes property rather than built from
        // arguments.
        val json: JsonObject = withContext(Dispatchers.IO) { doRequest(Api.searchTypes) }
        return json["list"].toString().runCatching {
            GSON.fromJson<Any?>(this, ParameterizedTypeImpl(SearchFileType::class.java)) as? List<SearchFileType>
        }.getOrNull() ?: ArrayList()
    }
}
