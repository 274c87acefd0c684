/*
 * Fetches the first page of up to ten movie lists, arranges them two per row, adds a row holding a
 * single "more" item when the server reports more than ten, and emits the rows to the collector
 * once. invoke runs doRequest on the IO dispatcher. doRequest adds the shared request parameters,
 * then sends one of three requests: an encrypted POST, a GET with a query string, or a POST to
 * that same URL. It hands the cache settings to RefreshPostBlock, RefreshGetBlock or an inline
 * block.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class MineListFlowBlock : suspend (FlowCollector<List<List<BaseMineMovieListItem>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<List<BaseMineMovieListItem>>>) {
        val params = Api.getMovieList(1, 10)
        val json = withContext(Dispatchers.IO) { doRequest(params, null, null) }
        val listJson = json.get("list").toString()
        // A body that fails to parse, or that is not a list, yields an empty list instead of an
        // error.
        val movieLists = runCatching {
            GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(MovieList::class.java)) as? List<MovieList>
        }.getOrNull() ?: ArrayList()
        // total is read on its own rather than taken from the list size. A value that is not an
        // integer string throws NumberFormatException here, and nothing catches it.
        val total = json.get("total").toString().toInt()
        // Two movie lists per row
        val rows = movieLists.chunked(2)
        val movieRows: List<List<BaseMineMovieListItem>> =
            rows.map { row -> row.map { MovieListMineMovieListItem(movieList = it) } }
        // Example: five lists with total 23 give rows [[a,b],[c,d],[e]] followed by [[More(23)]].
        // With a total of 10 or less, no extra row is added.
        val items = if (total > 10) {
            movieRows + listOf(listOf(MoreMineMovieListItem(total = total)))
        } else {
            movieRows
        }
        collector.emit(items)
    }

    private suspend fun CoroutineScope.doRequest(
        params: HashMap<String, Any?>,
        cacheMode: CacheMode?,
        cacheKey: String?,
    ): JsonObject {
        // Without an explicit cache key the serialized parameters serve as the key
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
        // params is changed in place, so the caller's map also ends up holding these entries.
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.diskapp", "channel", "internationalWeb")
        // uid is added only when the map has none. expired_date is now in seconds plus 12 hours.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
                params,
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
        }
        val deferred: Deferred<BaseResponse<JsonObject>>
        // The branch depends only on the configured base URL. The other endpoints receive the
        // parameters unencrypted.
        if (API.BASE_URL.contains("http://api.service.example")) {
            // This endpoint takes the parameters as an encrypted POST body
            val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            deferred = Post<BaseResponse<JsonObject>>(
                API.BASE_URL,
                block = RefreshPostBlock(cacheMode, cacheKey, paramMd5, data),
            )
        } else {
            val query = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    // Lists and arrays are sent as JSON text and other values use toString. Null
                    // values are skipped entirely.
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first pair starts with ? and later pairs with &. Only values are
                    // URL-encoded; keys are appended as they are. Pairs follow the map's iteration
                    // order.
                    if (query.toString().length == 0) {
                        query.append("?").append(key).append("=")
                        query.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    query.append("&").append(key).append("=")
                    query.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + query
            // Very long URLs are sent as POST instead of GET
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                deferred = Get<BaseResponse<JsonObject>>(
                    url,
                    block = RefreshGetBlock(cacheMode, cacheKey, paramMd5),
                )
            } else {
                // The URL keeps its query string here, and the cache settings are applied inline.
                deferred = Post<BaseResponse<JsonObject>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // Waits for whichever request was chosen and returns only the data field of the response
        // wrapper.
        return deferred.await().data
    }
}
