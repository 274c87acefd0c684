/*
 * Completes the caller's parameter map with shared fields, sends it, and returns the response's
 * data. The map is either JSON-encoded and encrypted into a POST body or turned into a query
 * string, depending on the base URL and the URL size. The request runs on the IO dispatcher and
 * its result is awaited.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// 补全公共参数后发起请求：默认域名走加密 POST，其他域名拼接 GET 参数，URL 过大时改用 POST。
private suspend inline fun <reified T : Any> HashMap<String, Any?>.doMusicFileMoreRequest(cacheMode: CacheMode? = null, cacheKey: String? = null): T? = coroutineScope {
    val map = this@doMusicFileMoreRequest
    // This is computed before the shared fields are added, so a derived key holds only the
    // caller's own parameters and not the per-call expiry time. Without a cache mode it is
    // cacheKey, or an empty string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    map["env"] = "release"
    // lang is filled only when absent, whereas env, app_version and platform overwrite any value
    // the caller set.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The current time, by integer division in seconds, plus 12 hours (43,200 s). For example,
    // 1,700,000,000,000 ms gives 1,700,000,000 + 43,200 = 1,700,043,200.
    val expiredTime = ((RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000) + 3600 * 12)
    // When the parameters have no uid yet, putUid adds it.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredTime, map)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val baseUrl = API.BASE_URL
    val deferred = when {
        // The default base URL takes the encrypted POST path. Any other base URL sends the
        // parameters in the query.
        baseUrl.startsWith("http://backend.example") -> {
            val ciperKeys = CipherKeys.getCiperKeys("febbox")
            val data = HttpUtils.encodeBody(JSON.toJSONString(map), ciperKeys)
            val block = MusicFileMorePostBlock(cacheMode, cacheKey, paramMd5, data)
            // The new SupervisorJob detaches this coroutine from the enclosing scope's job, so its
            // failure surfaces at await.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                fetchPost<T>(path = baseUrl, tag = null, block = block)
            })
        }
        else -> {
            val getFullParams = StringBuilder()
            for (e in map) {
                val value = e.value
                // Null values are left out of the query entirely.
                if (value == null) continue
                // Lists and arrays go in as JSON text and other values via toString, all
                // URL-encoded as UTF-8.
                val str = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                if (getFullParams.isEmpty()) {
                    getFullParams.append("?").append(e.key).append("=")
                    getFullParams.append(URLEncoder.encode(str, "utf-8"))
                } else {
                    getFullParams.append("&").append(e.key).append("=")
                    getFullParams.append(URLEncoder.encode(str, "utf-8"))
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, getFullParams)
            when {
                // URLs under 7 × 1024 × 1024 = 7,340,032 bytes go by GET. Larger ones are POSTed
                // to the same URL with its query.
                url.toByteArray().size < 7 * 1024 * 1024 -> {
                    val block = MusicFileMoreGetBlock(cacheMode, cacheKey, paramMd5)
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        fetchGet<T>(path = url, tag = null, block = block)
                    })
                }
                else -> {
                    val block = MusicFileMoreLargeBlock(cacheMode, cacheKey, paramMd5)
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        fetchPost<T>(path = url, tag = null, block = block)
                    })
                }
            }
        }
    }
    // Returns the data field of the parsed BaseResponse, typed as T.
    deferred.await().data
}
