/*
 * Sends a request built from the receiver map and returns the data field of the parsed response,
 * or null. The caller's map is changed in place: client, device, timezone, expiry and uid fields
 * are added. For one host prefix the map is serialized to JSON and encoded into a single data form
 * field; for any other host it is appended to the URL as a query string. When a cache mode is
 * given, that mode and a cache key are set on the request.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.Post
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

suspend inline fun <reified T> HashMap<String, Any?>.albumCoverDoRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): T? = coroutineScope {
    val api = this@albumCoverDoRequest

    // The key is computed before the common fields are added, so it reflects only the caller's
    // parameters. With a mode and no key, the key is their JSON; without a mode the key is never
    // read.
    val key = cacheKey ?: if (cacheMode != null && cacheKey == null) GSON.toJson(api) else ""

    api["env"] = "release"
    if (!api.containsKey("lang")) {
        api["lang"] = MyApplication.getDeviceLang()
    }

    api["app_version"] = "12.4"
    api["platform"] = "android"
    api["appid"] = "com.example.app"
    api["channel"] = "internationalWeb"
    api["open_udid"] = HttpUtils.getOpenUdid()
    api["timezone"] = UserDataHelper.getInstance().getTimezone()
    // The expiry is the current Unix time in seconds plus 12 hours, which is 43200 seconds.
    api["expired_date"] =
        (System.currentTimeMillis() / 1000) + 12 * 60 * 60

    //填入uid
    if (!api.containsKey("uid")) {
        api["uid"] = UserDataHelper.getInstance().getUid()
    }

    val resp = if (API.BASE_URL.startsWith("http://files-api.example")) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(api), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<T>>(API.BASE_URL, null) {
            // 缓存配置
            cacheMode?.let {
                setCacheMode(it)
                setCacheKey(cacheKey ?: key)
            }
            param("data", body)
        }
    } else
        //拼接参数到Url中
        buildString {
            api.forEach {
                it.value?.let { v ->
                    val value = if (v is List<*> || v is Array<*>) JSON.toJSONString(v) else v.toString()
                    when {
                        // The first non-null entry gets a question mark and later ones an
                        // ampersand. Null values are skipped, and lists and arrays are sent as
                        // JSON text.
                        isEmpty() -> append("?").append(it.key).append("=").append(URLEncoder.encode(value, "utf-8"))
                        else -> append("&").append(it.key).append("=").append(URLEncoder.encode(value, "utf-8"))
                    }
                }
            }
        }.let {
            val apiUrl = API.BASE_URL + it
            val apiBytes = apiUrl.toByteArray()
            if (apiBytes.size < 7340032)
                Post<BaseResponse<T>>(apiUrl, null) {
                    cacheMode?.let { mode ->
                        setCacheMode(mode)
                        setCacheKey(cacheKey ?: key)
                    }
                }
            else
                Post<BaseResponse<T>>(apiUrl, null) {
                    cacheMode?.let { mode ->
                        setCacheMode(mode)
                        setCacheKey(cacheKey ?: key)
                    }
                }
        }

    // Suspends until the response arrives and returns only its data field.
    resp.await().data
}
