/*
 * Sends an API call built from a caller's parameter map and returns the data field of the
 * response. It derives the cache key, adds shared client parameters to the map in place, then
 * POSTs an encoded body when BASE_URL has the cloudapi prefix, or else sends the parameters as a
 * query string. The setup objects pass the cache settings into each request.
 */
package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.doRequestJson(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject? {
    // The key is taken before the shared fields are added, so the per-call expired_date never
    // changes it; with caching but no explicit key, the JSON of the caller's map becomes the key.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }

    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = DeviceUtils.getUniqueDeviceId()
    params["timezone"] = UserDataHelper.getInstance().getTimezone()
    // 过期时间 现在12小时之后
    params["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().getUid()
    }
    val deferred = if (API.BASE_URL.startsWith("http://cloudapi.example")) {
        // 加密
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        val path = API.BASE_URL
        sendPostRequest(path, null, AddToFavoriteRequestSetup(cacheMode, cacheKey, paramMd5, encodedBody))
    } else {
        val builder = StringBuilder()
        params.forEach { (key, value) ->
            if (value != null) {
                // Lists and arrays are sent as JSON text, other values use toString, and null
                // values are left out.
                val str = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first entry opens the query with ? and later ones use &; order follows
                // HashMap iteration, and only values are URL-encoded, so [1,2] becomes
                // %5B1%2C2%5D.
                if (builder.toString().isEmpty()) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(str, "utf-8"))
                } else {
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(str, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + builder
        val utf8 = url.toByteArray()
        // A URL under 7 MiB (7340032 bytes) goes out as a GET; at that size or above, the same URL
        // is POSTed.
        if (utf8.size < 1024 * 1024 * 7) {
            sendGetRequest(url, null, UrlRequestCacheSetup(cacheMode, cacheKey, paramMd5))
        } else {
            sendPostRequest(url, null, BodyRequestCacheSetup(cacheMode, cacheKey, paramMd5))
        }
    }
    return deferred.await().data
}
