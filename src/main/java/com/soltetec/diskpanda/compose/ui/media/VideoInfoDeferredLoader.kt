/*
 * Loads VideoInfo for an IMDb id by turning the detail parameter map into a request to
 * API.BASE_URL and awaiting its data. The public loader hands the map to requestVideoInfo on the
 * IO dispatcher, with no caching. The TvShowDetailViewModel extension repeats the same steps
 * inline with optional caching. It first derives the cache key, then adds the client parameters,
 * and finally either posts an encrypted body or sends the map as a query string, depending on the
 * base URL prefix.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alibaba.fastjson.JSON
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.Charsets

suspend fun loadVideoInfoDeferred(
    imdbId: String,
    model: MovieDetailViewModel
): VideoInfo? {
    // The language comes from the view model's current lang value; the returned map is then
    // completed and mutated by requestVideoInfo.
    val imdbDetail = Api.getImdbDetail(imdbId, model.lang.value)
    return withContext(Dispatchers.IO) {
        // Null cache mode and key mean no cache is set on the request; withContext also supplies
        // the CoroutineScope receiver that requestVideoInfo needs.
        requestVideoInfo(imdbDetail, null, null)
    }
}

private suspend fun TvShowDetailViewModel.loadVideoInfo(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): VideoInfo? {
    val params = Api.getImdbDetail(navArgs.imdbId, lang.value)
    return withContext(Dispatchers.IO) {
        // 未指定 cacheKey 时以参数 JSON 作为缓存键
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        params.put("env", "release")
        // A lang already in the map is kept; the device language only fills in a missing one.
        if (!params.containsKey("lang")) {
            params.put("lang", MyApplication.deviceLang)
        }
        params.put("app_version", "12.4")
        params.put("platform", "android")
        params.put(
            "open_udid",
            RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                params,
                "appid",
                "com.example.app",
                "channel",
                "internationalWeb"
            )
        )
        // expired_date is the current time in seconds plus 43,200 (12 × 3600).
        // uid is filled only when the map has none.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000) + 12 * 3600,
                params
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper, params, "uid")
        }
        val baseURL = API.BASE_URL
        // Only the base URL prefix decides the format: a match sends the whole map as one encoded
        // JSON body, and any other host receives it as a query string.
        val apiJson = if (baseURL.startsWith("http://api.example")) {
            // 加密接口：参数整体加密后作为 data 提交
            val jsonStr = JSON.toJSONString(params)
            val data = HttpUtils.encodeBody(
                jsonStr,
                CipherKeys.getCiperKeys("febbox")
            )
            Post<BaseResponse<VideoInfo>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    // An explicit cacheKey wins; otherwise the JSON snapshot taken before the
                    // parameters were added is used.
                    setCacheKey(cacheKey ?: paramMd5)
                }
                RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
                RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                param("medium", "internationalWeb")
            }
        } else {
            // 其余接口：参数拼接到 URL 查询串
            val builder = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    // Lists and arrays are serialized as JSON and other values use toString;
                    // entries with null values are skipped entirely.
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first pair opens the query with "?" and later ones use "&". Values are
                    // URL-encoded but keys are not, so {a=1, c=[x]} gives ?a=1&c=%5B%22x%22%5D, in
                    // the map's iteration order.
                    if (builder.toString().length == 0) {
                        builder.append("?").append(key).append("=")
                    } else {
                        builder.append("&").append(key).append("=")
                    }
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // 按 URL 字节数（7 MiB）分别发起请求
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Post<BaseResponse<VideoInfo>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                Post<BaseResponse<VideoInfo>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }

        // await suspends until the request finishes and rethrows its failure; only the response's
        // data field is returned, and it may be null.
        return@withContext apiJson.await().data
    }
}
