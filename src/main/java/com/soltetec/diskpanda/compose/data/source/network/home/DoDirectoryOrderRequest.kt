/*
 * Fills a caller-supplied parameter map with shared device, app and session fields, then sends it
 * through the Net library to API.BASE_URL and returns only the response's data field. Depending on
 * the base URL, the map goes either as an encoded JSON POST body or as URL query parameters, sent
 * by GET or, for very long URLs, by POST. When a cache mode is given, every branch applies the
 * same cache mode and key to the request. The map is changed in place, so callers see the added
 * fields afterwards.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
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
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.doDirectoryOrderRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // The key is worked out before the shared fields are added, so it depends only on the caller's
    // parameters. For example, with a cache mode but no key, {fid=1} gives "{\"fid\":1}", and the
    // changing expired_date never enters it. With no cache mode it is simply the given key or "".
    val key: String = if (cacheMode == null || cacheKey != null) {
        cacheKey ?: ""
    } else {
        cacheKey ?: GSON.toJson(map)
    }
    map["env"] = "release"
    // Both lang here and uid below are filled in only when the caller has not set them, so callers
    // can override them; the other shared fields always overwrite.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = MyApplication.getDeviceId()
    map["timezone"] = UserDataHelper.getInstance().timezone
    // 当前时间（秒）加12小时
    map["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    // This prefix check alone decides whether the body is encoded or the parameters go in the URL.
    val NoRepeat = API.BASE_URL.startsWith("http://api.cloudstore.example")
    val deferred: Deferred<BaseResponse<Any>>
    if (NoRepeat) {
        // 加密请求体
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val configurator: (BodyRequest) -> Unit = {
            if (cacheMode != null) {
                it.setCacheMode(cacheMode)
                it.setCacheKey(cacheKey ?: key)
            }
            it.body = encodedBody.toRequestBody()
        }
        deferred = Post<BaseResponse<Any>>(
            API.BASE_URL,
            null,
            Dispatchers.IO,
            configurator
        )
    } else {
        val buffer = StringBuilder()
        for (entry in map) {
            val name: String = entry.key
            val value = entry.value
            val valueAsString = when (value) {
                null -> continue
                is List<*>, is Array<*> -> JSON.toJSONString(value)
                else -> value.toString()
            }
            // The first non-null entry starts the query with "?" and later ones use "&". For
            // example, {a=1, b=null, c=[1,2]} gives "?a=1&c=%5B1%2C2%5D", in HashMap iteration
            // order.
            if (buffer.toString().isEmpty()) {
                buffer.append("?").append(name).append("=")
                buffer.append(URLEncoder.encode(valueAsString, "utf-8"))
            } else {
                buffer.append("&").append(name).append("=")
                buffer.append(URLEncoder.encode(valueAsString, "utf-8"))
            }
        }
        val requestUrl = API.BASE_URL + buffer
        // URL过长时改用POST请求
        deferred = if (requestUrl.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            val configurator: (UrlRequest) -> Unit = {
                if (cacheMode != null) {
                    it.setCacheMode(cacheMode)
                    it.setCacheKey(cacheKey ?: key)
                }
            }
            Get<BaseResponse<Any>>(
                requestUrl,
                null,
                Dispatchers.IO,
                configurator
            )
        } else {
            val configurator: (BodyRequest) -> Unit = {
                if (cacheMode != null) {
                    it.setCacheMode(cacheMode)
                    it.setCacheKey(cacheKey ?: key)
                }
            }
            Post<BaseResponse<Any>>(
                requestUrl,
                null,
                Dispatchers.IO,
                configurator
            )
        }
    }
    // Suspends until the request finishes; the rest of the response wrapper is dropped.
    val response = deferred.await()
    return response.data
}
