/*
 * Adds common fields to a top-tracks parameter map and sends it, choosing the transport from the
 * base URL and the URL length. For one base URL the whole map is encrypted and posted as a single
 * field. Otherwise it becomes a query string sent by GET, or by POST when the URL is too long.
 * Each send runs as an async job, and the data of the converted response is returned.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The params map is changed in place, so the caller's map keeps the added fields after the call.
 */
suspend fun requestTopTracks(
    scope: CoroutineScope,
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): List<JsonObject> {
    // 缓存 key 取自追加公共参数之前的请求参数
    val paramMd5 = cacheKey ?: if (cacheMode != null) {
        // With no explicit key, the cache key is the Gson JSON of the caller's map, for example
        // {"id":1}. With no cache mode it stays empty and is never used.
        GSON.toJson(params)
    } else {
        ""
    }

    // env, app_version and platform overwrite caller values, while lang takes the device language
    // only when missing.
    params.put("env", "release")
    if (!params.containsKey("lang")) params.put("lang", MyApplication.deviceLang)
    params.put("app_version", "12.4")
    params.put("platform", "android")

    params.put("open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))

    // Expiry is the current time in seconds plus 43200; for example, 1,000,000 ms gives 1000 +
    // 43200 = 44200. putUid runs only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    val baseUrl: String = API.BASE_URL
    val deferred = if (baseUrl.startsWith("http://api.example")) {
        // 参数整体加密后提交
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        val path: String = API.BASE_URL
        // Adding a fresh SupervisorJob makes it the job's parent instead of the scope's Job, so
        // cancelling scope does not cancel the request.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            requestPost(path, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                // The encrypted fastjson form of the full map is the only field added, named pa.
                param("pa", encodedBody)
            }
        })
    } else {
        val sb = StringBuilder()
        // Null values are dropped. Lists and arrays are JSON-encoded and every value is
        // URL-encoded, so {a=1, b=[2,3]} yields ?a=1&b=%5B2%2C3%5D, in HashMap iteration order.
        params.forEach { (name, value) ->
            if (value != null) {
                val valueStr = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (sb.toString().isNullOrEmpty()) {
                    sb.append("?$name=").append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&$name=").append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val url = "${API.BASE_URL}$sb"
        // URL 过长时改用 POST
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            // Below 7,340,032 bytes the URL goes by GET; otherwise the same URL, query included,
            // is posted.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                requestGet(url, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            })
        } else {
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                requestPost(url, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            })
        }
    }
    // await rethrows any failure from the async job, such as NetException or ConvertException.
    return deferred.await().data
}
