/*
 * Sends one request for recent music home data and returns the data field of the parsed response.
 * It first fixes the cache key, then adds shared request fields to the caller's map, changing that
 * map in place. Depending on the base URL, the map is sent either as one encrypted POST field or
 * as a URL query by GET, with a POST fallback for very long URLs. Caching is set up only when a
 * cache mode is given.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal suspend fun CoroutineScope.fetchRecentData(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): List<MusicHomeData>? {
    // Without an explicit key, the cache key is the JSON of the caller's params, taken before the common params are added
    val requestCacheKey = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        // Reached when a key is given or no cache mode is set; without a cache mode the key is
        // never applied, because caching is only set under a non-null mode.
        cacheKey ?: ""
    }

    params.apply {
        put("env", "release")
        // A language the caller already set is kept, while env, app_version, platform and
        // open_udid overwrite any caller value.
        if (!containsKey("lang")) put(
            "lang",
            MyApplication.deviceLang
        )
        put("app_version", "12.4")
        put("platform", "android")
        put(
            "open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                this,
                "appid", "YOUR_APP_ID",
                "channel", "internationalWeb",
            )
        )

        // The current time in seconds plus 43200 (twelve hours). If putExpiredDateAndHasUid
        // returns false (no uid in params yet), putUid adds it.
        val time = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, this, "timezone") / 1000 + 60 * 60 * 12
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", time, this)) RequestParamHelpers.putUid(UserDataHelper, this, "uid")
    }

    val deferred: Deferred<BaseResponse<List<MusicHomeData>>>
    if (API.BASE_URL.contains("http://api.filehost.example")) {
        // This host takes the whole parameter map as one encrypted body
        val encryptedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        deferred = Post<BaseResponse<List<MusicHomeData>>>(API.BASE_URL, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // Resolves to the caller's key when one is given, otherwise to the JSON key built
                // above.
                setCacheKey(cacheKey ?: requestCacheKey)
            }
            param("data", encryptedBody)
        }
    } else {
        val query = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and other values use
        // toString, each URL-encoded as UTF-8. In the map's iteration order, {page=1, tags=[a]}
        // gives ?page=1&tags=%5B%22a%22%5D.
        for ((key, value) in params) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                if (query.isEmpty()) {
                    query.append("?").append(key).append("=")
                    query.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                query.append("&").append(key).append("=")
                query.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = API.BASE_URL + query
        // URLs of 7 MB or more are not sent as GET
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            deferred = Get<BaseResponse<List<MusicHomeData>>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: requestCacheKey)
                }
            }
        } else {
            // Over the limit, the same URL, query included, is sent as a POST that adds no body
            // fields.
            deferred = Post<BaseResponse<List<MusicHomeData>>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: requestCacheKey)
                }
            }
        }
    }

    // Suspends until the request finishes; if the request fails, await rethrows its exception, as
    // Deferred does.
    return deferred.await().data
}
