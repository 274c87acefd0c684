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

suspend fun CoroutineScope._doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // Taken before the fixed fields below are added, so the key depends only on the caller's
    // entries, e.g. {"id":5}. Without a cacheMode it is the given key or empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    // A caller-supplied lang is kept.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = a_2.l(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    if (!a_2.y("expired_date", "uid", a_2.d(UserDataHelper, map, "timezone") / 1000 + 3600 * 12, map)) {
        a_2.u(UserDataHelper, map, "uid")
    }
    // With this base URL prefix the whole map goes out encrypted instead of as a query string.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val cipherText =
            HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val block = TvShowDetailPostDataBlock(cacheMode,cacheKey,paramMd5,cipherText)
        // The separate SupervisorJob keeps a failed request from cancelling this scope; the error
        // surfaces at await().
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            tvShowDetailPostRequest(API.BASE_URL, null, block)
        })
    } else {
        val u = StringBuilder()
        // Null values are dropped, and lists and arrays become JSON, so b=[2,3] encodes as
        // b=%5B2%2C3%5D. Pair order follows HashMap iteration.
        for ((key, value) in map) {
            value?.let {
                val append = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (u.length == 0) {
                    u.append("?").append(key).append("=").append(
                        URLEncoder.encode(
                            append,
                            "utf-8"
                        )
                    )
                } else {
                    u.append("&").append(key).append("=").append(
                        URLEncoder.encode(
                            append,
                            "utf-8"
                        )
                    )
                }
            }
        }
        val finalUrl = a_2.k(API.BASE_URL, u)
        // URLs of 7 MB and more are sent as POST instead of GET
        if (finalUrl.toByteArray().size < 7 * 1024 * 1024) {
            val block = TvShowDetailGetCacheBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                tvShowDetailGetRequest(finalUrl, null, block)
            })
        } else {
            val block = TvShowDetailPostCacheBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                tvShowDetailPostRequest(finalUrl, null, block)
            })
        }
    }
    // Only data is returned; the other response fields are dropped.
    return (deferred.await() as BaseResponse<Any?>).data

}
