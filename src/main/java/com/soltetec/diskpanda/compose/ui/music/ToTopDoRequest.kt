package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.getGSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.toTopDoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // Without a caller key, the params as JSON form the cache key; this runs before the common
    // fields below are added, so those never change the key.
    val key = if (cacheMode != null && cacheKey == null) {
        getGSON().toJson(params)
    } else {
        cacheKey ?: ""
    }
    // Common parameters sent with every request
    params["env"] = "release"
    // A caller-supplied lang is kept; the other common fields always overwrite caller values.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = a_2.l(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    if (!a_2.y("expired_date", "uid", a_2.d(userDataHelper, params, "timezone") / 1000 + 43200, params)) {
        a_2.u(userDataHelper, params, "uid")
    }
    // One branch sends the params as an encoded JSON body, the other as a query string.
    val deferred: NetDeferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://backend.example")) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        // The fresh SupervisorJob detaches this call from the scope's Job; failures reach the
        // caller only through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            largeAsync(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
                json(body)
            }
        })
    } else {
        // Null values are skipped and lists or arrays go as JSON text, e.g. tags=[a] becomes
        // "tags=%5B%22a%22%5D". Order follows HashMap iteration.
        val url = buildString {
            params.forEach { (key, value) ->
                if (value == null) return@forEach
                val queryValue = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                // The first pair opens with "?", later pairs with "&".
                if (this.isEmpty()) {
                    append("?$key=")
                    append(URLEncoder.encode(queryValue, "utf-8"))
                } else {
                    append("&$key=")
                    append(URLEncoder.encode(queryValue, "utf-8"))
                }
            }
        }.let { query ->
            API.BASE_URL + query
        }

        // The limit is 7,340,032 bytes of the UTF-8 encoded URL.
        if (url.toByteArray().size < 7 * 1024 * 1024) { // 7MiB
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                largeAsync(url, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(key)
                    }
                }
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                largeAsync(url, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(key)
                    }
                }
            })
        }
    }
    // Only the data field is returned; await rethrows any request or conversion failure.
    return deferred.await().data
}
