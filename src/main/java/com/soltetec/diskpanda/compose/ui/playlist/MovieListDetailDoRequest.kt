/*
 * Fills common request fields into the caller's parameter map, sends it, and returns the data
 * field of the resulting BaseResponse. The base URL and the final URL size pick one of three
 * transports: an encoded JSON body posted to the base URL, a GET with the parameters in the query
 * string, or a POST to that long URL. Each runs on Dispatchers.IO under its own SupervisorJob.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.Net
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.movieListDetailDoRequest(
    params: HashMap<String, Any?>,
    cache: CacheMode?,
    cacheKey: String?
): Any? {
    // When caching is requested without a key, the key falls back to the JSON of the caller's
    // params, taken before the fields below are added. Otherwise it is cacheKey, or an empty
    // string when both are null.
    var md5 = if (cache != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    // The caller's map is changed in place. env, app_version, platform and open_udid overwrite any
    // values already present, while lang is added only when missing.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the current time in seconds plus 12 * 60 * 60 (43200, 12 hours). When the
    // map has no uid yet, putUid adds it.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 12 * 60 * 60,
            params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }

    val deferred: Deferred<BaseResponse<Any>>
    // A base URL with this prefix gets the whole map as an encoded JSON body posted to the base
    // URL. All other base URLs take the query-string path below.
    if (API.BASE_URL.startsWith("http://api.example")) {
        val body = JSON.toJSONString(params)
        val data = HttpUtils.encodeBody(body, CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        val block = MovieListDetailPostBlock(cache, cacheKey, md5, data)
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            movieListDetailPost(baseUrl, null, block)
        })
    } else {
        // Query string: lists and arrays are sent as JSON, null values are skipped
        val params = buildString {
            for ((key, value) in params) {
                if (value == null) continue
                var value = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else value.toString()
                // The first pair opens with ? and later pairs with &, in the map's iteration
                // order. Values are URL-encoded as UTF-8, so a=1 gives ?a=1 and a list of x then
                // adds &b=%5B%22x%22%5D.
                if (length == 0) {
                    append("?$key=")
                    append(URLEncoder.encode(value, "utf-8"))
                } else {
                    append("&$key=")
                    append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val url =  API.BASE_URL  +params
        val requestBodyLength = (url).toByteArray(Charsets.UTF_8).size
        val sevenMB = 7 * 1024 * 1024 // 7MB in bytes
        // A URL under 7 * 1024 * 1024 = 7,340,032 bytes goes out as a GET; a longer one is posted
        // to the same URL.
        if (requestBodyLength < sevenMB) {
            val block = MovieListDetailGetBlock(cache, cacheKey, md5)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Net.get(url, null, block).execute<BaseResponse<Any>>()
            })
        } else {
            val block: (BodyRequest) -> Unit = { request ->
                if (cache != null) {
                    request.setCacheMode(cache)
                    if (cacheKey == null) {
                        request.setCacheKey(md5)
                    } else {
                        request.setCacheKey(cacheKey)
                    }
                }
            }
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                movieListDetailPost(url, null, block)
            })
        }
    }
    // Awaiting rethrows any failure from the background call in this coroutine. Only the data
    // field is returned.
    return deferred.await().data
}
