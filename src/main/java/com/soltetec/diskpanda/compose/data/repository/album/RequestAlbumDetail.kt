/*
 * Sends an album-detail request and returns the data object from the awaited response. The
 * caller's parameter map is first filled with fixed client and device fields. It is then either
 * encrypted into one POST form field or turned into a URL-encoded query string. Caching is
 * optional and is keyed by the caller's key or by a JSON snapshot of the original parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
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

suspend fun CoroutineScope.requestAlbumDetail(
    url: HashMap<String, Any?>, cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): JsonObject {
    var md5 = cacheKey ?: ""
    // The snapshot is taken before the common fields are added, so the time-based expired_date
    // does not change the key on every call.
    if (cacheMode != null && cacheKey == null) {
        md5 = GSON.toJson(url)
    }
    // This writes into the caller's map. Fields already present are overwritten, except lang and
    // uid.
    url["env"] = "release"
    if (!url.containsKey("lang")) {
        url["lang"] = MyApplication.getDeviceLang()
    }
    url["app_version"] = "12.4"
    url["platform"] = "android"
    url["appid"] = "YOUR_APP_ID"
    url["channel"] = "internationalWeb"
    url["open_udid"] = MyApplication.getOpenUdid()
    url["timezone"] = UserDataHelper.getTimeZone()
    // expiry in seconds, twelve hours from now
    val expiredDate = System.currentTimeMillis() / 1000 + 43200
    url["expired_date"] = expiredDate
    if (!url.containsKey("uid")) {
        url.put(
            "uid",
            UserDataHelper.instance.getUid()
        )
    }

    val data: Deferred<BaseResponse<JsonObject>>
    // The transport depends only on the base URL prefix.
    if (API.BASE_URL.startsWith("http://files-api.example")) {
        // The whole map is serialized and encoded with a named cipher key. The server receives
        // only the data form field.
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(url),
            CipherKeys.getCiperKeys("febbox")
        )
        data = Post<BaseResponse<JsonObject>>(API.BASE_URL) {
            cacheMode?.let {
                setCacheMode(it)
                setCacheKey(cacheKey ?: md5)
            }
            param("data", encodedBody)
        }
    } else {
        val sb = StringBuilder()
        url.forEach {
            val key = it.key
            // Null values are dropped, so {a=1, b=null} yields ?a=1.
            val value = it.value ?: return@forEach
            // Lists and arrays are sent as JSON text, so listOf(1, 2) becomes [1,2] before URL
            // encoding.
            val valueStr = when (value) {
                is List<*>, is Array<*> -> JSON.toJSONString(value)
                else -> value.toString()
            }
            if (sb.isEmpty()) {
                sb.append("?").append(key).append("=")
                    .append(URLEncoder.encode(valueStr, "utf-8"))
            } else {
                sb.append("&").append(key).append("=")
                    .append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }
        val realUrl = API.BASE_URL + sb.toString()
        // The size is measured in UTF-8 bytes of the full URL.
        val bytes = realUrl.toByteArray(Charsets.UTF_8)
        // overly long query strings are sent as POST instead of GET
        if (bytes.size < 7 * 1024 * 1024) {
            data = Get<BaseResponse<JsonObject>>(realUrl) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: md5)
                }
            }
        } else {
            // The parameters stay in the URL and no body is added.
            data = Post<BaseResponse<JsonObject>>(realUrl) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: md5)
                }
            }
        }
    }
    // This suspends until the chosen request finishes.
    return data.await().data

}
