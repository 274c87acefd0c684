/*
 * Adds common parameters to the caller's map and sends it to API.BASE_URL, returning the data
 * array of the parsed BaseResponse. For base URLs with one host prefix, the map becomes an encoded
 * JSON POST body. For any other base URL, it becomes a query string, sent by GET or, for very long
 * URLs, by POST. The cache mode and cache key are set on the request only when a cache mode is
 * given.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonArray
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.doRequestJsonArray(
    map: HashMap<String?, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonArray? {
    // The cache key is taken from the parameters before the common ones are added
    val realCacheKey: String = if (cacheMode != null && cacheKey == null) {
        // With a cache mode but no key, the caller's parameters as JSON become the key, so
        // identical calls share one cache entry.
        GSON.toJson(map)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }

    // These writes change the caller's own map, so after the call it also holds all the common
    // parameters.
    map["env"] = "release"

    // lang and uid are filled only when the caller left them out, so a caller can override either
    // one.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = DeviceUtils.getUniqueDeviceId()

    map["timezone"] = UserDataHelper.getInstance().timezone
    // Expiry in Unix seconds, set 43200 seconds after the current time.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }

    val deferred: Deferred<BaseResponse<JsonArray>>
    // For base URLs with this prefix, the whole map is sent as one JSON body encoded with a named
    // cipher key, not as query parameters.
    if (API.BASE_URL.startsWith("http://api.filestore.example")) {
        val params = JSON.toJSONString(map)
        val encodedBody = HttpUtils.encodeBody(params, CipherKeys.getCiperKeys("febbox"))
        deferred = Post<BaseResponse<JsonArray>>(API.BASE_URL, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(realCacheKey)
            }
            body = encodedBody.toRequestBody()
        }
    } else {
        // Append the parameters to the url as a query string
        val stringBuilder = StringBuilder()
        for ((key, value) in map) {
            // Null values are dropped entirely; lists and arrays are sent as JSON text and
            // everything else via toString.
            if (value != null) {
                val valueString = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first pair is prefixed with ? and later ones with &; only values are
                // URL-encoded, so {a=1, b="x y"} gives ?a=1&b=x+y.
                if (stringBuilder.toString().length == 0) {
                    stringBuilder.append("?")
                    stringBuilder.append(key)
                    stringBuilder.append("=")
                    stringBuilder.append(URLEncoder.encode(valueString, "utf-8"))
                } else {
                    stringBuilder.append("&")
                    stringBuilder.append(key)
                    stringBuilder.append("=")
                    stringBuilder.append(URLEncoder.encode(valueString, "utf-8"))
                }
            }
        }
        val realPath = API.BASE_URL + stringBuilder.toString()
        // URLs under 7 * 1024 * 1024 bytes are sent by GET; longer ones are posted to the same URL
        // with no body.
        if (realPath.toByteArray().size < 7 * 1024 * 1024) {
            deferred = Get<BaseResponse<JsonArray>>(realPath, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(realCacheKey)
                }
            }
        } else {
            deferred = Post<BaseResponse<JsonArray>>(realPath, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(realCacheKey)
                }
            }
        }
    }

    // Suspends until the request finishes and returns only the data field of the response.
    return deferred.await().data
}
