/*
 * Adds common locale, version, platform, time and user fields to the caller's parameter map, sends
 * it to API.BASE_URL, and returns the response's data field. Base URLs with a certain prefix get
 * the map as an encoded JSON body in a POST. Any other base URL gets it as a URL-encoded query
 * string, sent by GET, or by POST when the URL is too long. When a cache mode is given, every path
 * applies it with the same cache key.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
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
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun CoroutineScope.doRemoveMissingFilesRequest(
    map: HashMap<String, Any?>,
    mode: CacheMode?,
    cacheKey: String?
): Any? {
    // The key is computed before the common fields are added below, so a JSON key built from map
    // reflects only the caller's entries, not the time-based expiry.
    val requestParams = if (mode != null && cacheKey == null) {
        GSON.toJson(map)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }

    // These puts change the caller's map itself, so a map reused across calls keeps the added
    // fields; a lang already present is left as given.
    map.put("env", "release")
    if (!map.containsKey("lang")) {
        map.put("lang", MyApplication.deviceLang)
    }
    map.put("app_version", "12.4")
    map.put("platform", "android")
    map.put(
        "open_udid",
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    )
    // 43200 seconds = 12 hours
    val expiredDate: Long = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, map)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val deferred: Deferred<BaseResponse<Any>>
    // On this branch the whole map is serialized to JSON and encoded with the cipher keys into the
    // POST body; on the other branch the parameters travel in the URL.
    if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        deferred = Post<BaseResponse<Any>>(API.BASE_URL) {
            if (mode != null) {
                setCacheMode(mode)
                // An explicit cacheKey wins; otherwise requestParams keys the cache.
                setCacheKey(cacheKey ?: requestParams)
            }
            body = encodedBody.toRequestBody()
        }
    } else {
        val builder =
            StringBuilder()
        for ((key, value) in map) {
            // Null values are dropped. Lists and arrays are sent as JSON text and anything else
            // via toString, then each value is URL-encoded as UTF-8; for example, tags=[1,2]
            // becomes tags=%5B1%2C2%5D.
            value?.let {
                val string: String =
                    if ((it is List<*>) || (it is Array<*>)) {
                        JSON.toJSONString(it)
                    } else {
                        it.toString()
                    }
                // The first kept pair opens the query with a question mark and later ones join
                // with an ampersand, so skipped nulls never leave a stray separator.
                if (builder.isEmpty()) {
                    builder.append("?").append(key).append("=").append(URLEncoder.encode(string, "utf-8"))
                } else {
                    builder.append("&").append(key).append("=").append(URLEncoder.encode(string, "utf-8"))
                }
            }
        }
        val baseUrl: String = API.BASE_URL + builder
        // The limit is checked against the UTF-8 byte length rather than the character count, so
        // non-ASCII characters count as several bytes.
        val bytes: ByteArray = baseUrl.toByteArray(Charsets.UTF_8)
        val remaining: Int = bytes.size
        // URLs of 7 MiB or more are sent with POST instead of GET
        val totalRequest = 7 * 1024 * 1024
        if (remaining < totalRequest) {
            deferred = Get<BaseResponse<Any>>(baseUrl) {
                if (mode != null) {
                    setCacheMode(mode)
                    setCacheKey(cacheKey ?: requestParams)
                }
            }
        } else {
            // The oversized case posts to the same URL with the query attached and sets no body.
            deferred = Post<BaseResponse<Any>>(baseUrl) {
                if (mode != null) {
                    setCacheMode(mode)
                    setCacheKey(cacheKey ?: requestParams)
                }
            }
        }
    }
    // Awaiting suspends until the request completes, and only the data field of the response
    // reaches the caller.
    val invoke: BaseResponse<Any> = deferred.await()
    return invoke.data
}
