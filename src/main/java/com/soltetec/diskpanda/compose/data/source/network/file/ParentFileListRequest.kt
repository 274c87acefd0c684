/*
 * Sends a parent-file-list request and returns the response's data, which may be null. Common
 * fields are first added to the caller's params map. The base URL then picks the transport: either
 * an encoded JSON body in one POST field, or a URL-encoded query string sent by GET, or by POST
 * once it grows very long. An optional cache mode and key apply on every branch.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

suspend fun CoroutineScope.requestParentFileList(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): com.soltetec.diskpanda.model.FileParentResponse? {
    // The default cache key is the params JSON taken before the common fields below are added, so
    // the per-call expiry timestamp never changes it; without a cache mode the key is an empty
    // string and goes unused.
    val cacheKey = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }

    params["env"] = "release"
    // lang and uid are set only when absent, so callers can override them; the caller's map itself
    // is changed in place.
    if (!params.containsKey("lang")) {
        params["lang"] = com.soltetec.diskpanda.MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = com.soltetec.diskpanda.utils.CommonUtils.getUniqueId()
    params["timezone"] = UserDataHelper.getInstance().getTimezone()
    // Request expires 12 hours from now (in seconds)
    params["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 3600
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().getUid()
    }
    val url = com.soltetec.diskpanda.http.API.BASE_URL
    if (url.startsWith("http://api.storage.example")) {
        // The whole map, common fields included, is serialized to JSON and encoded with a named
        // cipher key, then sent as the single form field data.
        val getBody =
            com.soltetec.diskpanda.http.HttpUtils.encodeBody(
                JSON.toJSONString(params),
                com.soltetec.diskpanda.http.CipherKeys.getCiperKeys("febbox")
            )
        return Post<BaseResponse<com.soltetec.diskpanda.model.FileParentResponse>>(
            com.soltetec.diskpanda.http.API.BASE_URL
        ) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey)
            }
            param("data", getBody)
        }.await().data
    } else {
        // Builds ?k=v&k=v from non-null entries in the map's iteration order; lists and arrays
        // become JSON first, and every value is UTF-8 URL-encoded, e.g. {a=1, c=[x]} gives
        // ?a=1&c=%5B%22x%22%5D.
        var getBody = StringBuilder().apply {
            for ((key, value) in params) {
                if (value != null) {
                    val tempValue = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    val value = URLEncoder.encode(tempValue, "utf-8")
                    if (toString().isEmpty()) {
                        append("?").append(key).append("=").append(value)
                    } else {
                        append("&").append(key).append("=").append(value)
                    }
                }
            }
        }.toString()
        getBody = com.soltetec.diskpanda.http.API.BASE_URL + getBody
        // Very long query URLs are sent with POST instead of GET
        return if (getBody.encodeToByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<com.soltetec.diskpanda.model.FileParentResponse>>(getBody) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey)
                }
            }
        } else {
            Post<BaseResponse<com.soltetec.diskpanda.model.FileParentResponse>>(getBody) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey)
                }
            }
        }.await().data
    }
}
