/*
 * Adds common client parameters to a request, sends it and returns the server's JSON as a
 * BaseResponse. The caller's params map is changed in place. The transport depends on the base
 * URL: one prefix gets an encoded JSON POST body, and any other URL gets a query string. That
 * query-string request is sent as GET, or as POST once the URL reaches 7 MiB. Each request runs in
 * an async block on the IO dispatcher and is awaited here.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.GetConfig
import com.soltetec.diskpanda.utils.PostBodyConfig
import com.soltetec.diskpanda.utils.PostCacheConfig
import com.soltetec.diskpanda.utils.getRequest
import com.soltetec.diskpanda.utils.postRequest
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestMediaInfo(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): BaseResponse<JsonObject> {
    // The key is taken before the common fields are added. So when a cache mode comes without a
    // key, the key is the caller's own params as JSON. Otherwise it is the given key, or an empty
    // string.
    val rawKey = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // expiry timestamp in seconds, twelve hours ahead
    val expiredSnapshot = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200
    // If this call returns false, putUid fills the uid from UserDataHelper instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredSnapshot, params)) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    return if (API.BASE_URL.startsWith("http://api.example")) {
        val jsonStr = JSON.toJSONString(params)
        // The JSON body is encoded with cipher keys looked up by name before it is posted to the
        // base URL.
        val encodedBody = HttpUtils.encodeBody(jsonStr, CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        // The new SupervisorJob is the async's parent instead of the caller's job. A failure
        // inside does not cancel the caller's scope, but await still rethrows it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<JsonObject>(
                url,
                null,
                PostBodyConfig(cacheMode, cacheKey, rawKey, encodedBody)
            )
        }).await()
    } else {
        val sb = StringBuilder()
        for ((key, value) in params) {
            // Entries with null values are left out of the query entirely.
            if (value != null) {
                // Lists and arrays go as JSON text. For example, listOf(1, 2) becomes [1,2] before
                // URL encoding.
                val valueStr = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first pair starts with "?" and each later pair with "&", giving a result
                // such as ?env=release&lang=en.
                if (RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                    sb.append("?").append(key).append("=")
                    sb.append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=")
                    sb.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        val byteLength = url.toByteArray().size
        // The limit is 7,340,032 bytes. A longer URL is sent as a POST to the same URL with the
        // query still attached.
        if (byteLength < 7L * 1024L * 1024L) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest<JsonObject>(
                    url,
                    null,
                    GetConfig(cacheMode, cacheKey, rawKey)
                )
            }).await()
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest<JsonObject>(
                    url,
                    null,
                    PostCacheConfig(cacheMode, cacheKey, rawKey)
                )
            }).await()
        }
    }
}
