/*
 * Sends a movie-detail request and returns the response's data map of string-to-int values. It
 * first adds the shared request parameters to the caller's map, changing that map in place. It
 * then chooses how to send them based on the base URL: as one encoded JSON body by POST, or as a
 * query string by GET, falling back to POST when the URL is very long. When a cache mode is given,
 * each branch applies the same cache-key rule.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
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
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun doRequestMovieDetail(
    originMap: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): HashMap<String, Int>? = coroutineScope {
    // Cache key fallback, taken from the parameters before the common ones are added
    val paramMd5 =
        if (cacheMode != null && cacheKey == null) GSON.toJson(originMap) else cacheKey ?: ""
    val map = originMap.apply {
        put("env", "release")
        if (!containsKey("lang")){
            put("lang", MyApplication.deviceLang)
        }
        put("app_version", "12.4")
        put("platform", "android")
        put("open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))
        val userDataHelper = UserDataHelper.Companion
        // Expiry is the current time in seconds plus 43200 (12 hours). When this call returns
        // false, uid is added separately below.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, this, "timezone") / 1000 + 43200, this)) {
            RequestParamHelpers.putUid(userDataHelper, this, "uid")
        }

    }
    val response = if (API.BASE_URL.contains("http://cloudapi.example")) {
        // The whole parameter map, including the common fields above, is serialized to JSON and
        // encoded into the body.
        val body =  originMap.let { HttpUtils.encodeBody(JSON.toJSONString(map),CipherKeys.getCiperKeys("febbox")) }
        Post<BaseResponse<HashMap<String, Int>>>(API.BASE_URL) {
            // An explicit cacheKey wins over the JSON fallback. Without a cache mode, no cache
            // settings are applied.
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            this.body = body.toRequestBody()
        }.await()
    } else {
        // Null values are skipped, and lists or arrays are sent as JSON. Pairs follow HashMap
        // iteration order, so {a=1, b=[2]} becomes ?a=1&b=%5B2%5D.
        val tempUrl = StringBuilder().apply {
            map.forEach {
                val key = it.key
                if (it.value == null) return@forEach
                val value = if (it.value is List<*> || it.value is Array<*>) {
                    JSON.toJSONString(it.value)
                } else {
                    it.value.toString()
                }
                if (this.isEmpty()) {
                    this.append("?").append("$key=").append(URLEncoder.encode(value, "utf-8"))
                } else {
                    this.append("&").append("$key=").append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }.run {
            RequestParamHelpers.urlWithQuery(API.BASE_URL, this)
        }

        // Over-long urls are sent as POST instead of GET
        val bodydatalength = tempUrl.toByteArray().size
        // 7 * 1024 * 1024 = 7340032 bytes of URL.
        val threshold = 7 * 1024 * 1024
        if (bodydatalength < threshold) {
            Get<BaseResponse<HashMap<String, Int>>>(tempUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }.await()
        } else {
            // The parameters stay in the URL query, and no body is set.
            Post<BaseResponse<HashMap<String, Int>>>(tempUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }.await()
        }
    }
    // This can be null when the response carries no data.
    response.data
}
