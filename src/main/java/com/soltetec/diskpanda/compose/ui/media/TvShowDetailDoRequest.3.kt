package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Adds the common request fields to map in place, then sends it and returns only the data field of
 * the BaseResponse.
 */
suspend fun CoroutineScope.tvShowDetailDoRequest(
    map: HashMap<String, Any?>,
    mode: CacheMode? = null,
    cacheKey: String? = null,
): Any? {
    // The JSON cache key is taken before env, lang and the other fixed fields are added, so those
    // fields never change the key.
    val paramMd5 = if (mode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    // A lang the caller already set is kept.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = a_2.l(map, "appid", "com.example.mediaapp", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    var expired = (a_2.d(companion, map, "timezone")) / 1000
    // Moves the value 12 * 3600 = 43200 forward, in the units left after the division by 1000.
    expired += (12 * 3600)
    if (!a_2.y("expired_date", "uid", expired, map)) {
        a_2.u(companion, map, "uid")
    }

    // The main API host takes the parameters as an encrypted body
    val httpUtils = API.BASE_URL.startsWith("http://service.example")
    val deferred = if (httpUtils) {
        val bodyStr = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        val url = API.BASE_URL
        val cacheConfig = TvShowDetailPostDataBlock(mode, cacheKey, paramMd5, bodyStr)
        // Adding SupervisorJob() detaches this job from the caller's job. Cancelling the scope
        // does not cancel it, and a failure only surfaces at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            tvShowDetailPostRequest(url, block = cacheConfig)
        })
    } else {
        val builder = StringBuilder()
        for ((key, value) in map) {
            if (value != null) {
                // Lists and arrays go as JSON text, such as [1,2], rather than their toString.
                // Null values are left out entirely.
                val valueStr = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                if (a_2.c("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.a_2.A(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.a_2.A(builder, "&", key, "=")
                builder.append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }
        val path = a_2.k(API.BASE_URL, builder)
        // Too long for a query string: send it as POST instead
        when {
            // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the full URL.
            path.toByteArray().size < 7 * 1024 * 1024 -> {
                val cacheConfig = TvShowDetailGetCache3(mode, cacheKey, paramMd5)
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    tvShowDetailGetRequest(path, block = cacheConfig)
                })
            }
            else -> {
                val cacheConfig = tvShowDetailPostCacheConfig(mode, cacheKey, paramMd5)
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    tvShowDetailPostRequest(path, block = cacheConfig)
                })
            }
        }
    }
    // Every branch yields a BaseResponse, and only its data is returned to the caller.
    return (deferred.await() as BaseResponse<*>).data
}
