/*
 * Adds shared fields to the caller's map in place, runs the request on the IO dispatcher and
 * returns the data field of the parsed BaseResponse. One base URL prefix sends the map as an
 * encoded JSON body by POST. Every other base URL puts the map into a query string and picks GET
 * or POST by the URL's size.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 补全公共参数后发起请求，返回响应中的 data。
 * 请求地址的字节数小于 7MB 时用 GET，否则用 POST。
 */
suspend fun CoroutineScope.doRequestCoroutine(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    key: String? = null,
): Any? {
    // The fallback cache key is the JSON of the caller's map, taken before the shared fields are
    // added below, so those fields never change it. A given key takes precedence.
    val paramMd5 = if (cacheMode != null && key == null) {
        GSON.toJson(params)
    } else {
        key ?: ""
    }
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // countTime is the current time in seconds plus 43200 (12 hours); for example,
    // 1,700,000,000,000 ms gives 1,700,043,200.
    val countTime = (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000) + 86400 / 2

    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", countTime, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }


    // This branch POSTs to the bare base URL. The body is the whole map as JSON, encoded with the
    // cipher keys.
    val deferred = if (API.BASE_URL.startsWith("http://cloud-service.example")) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val encodedBlock = MusicInfoPostBlock(cacheMode, key, paramMd5, body)
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                postRequestCoroutine(url, null, encodedBlock)
            }
        )
    } else {
        // Null values are skipped, and only values are URL-encoded. Pairs follow HashMap iteration
        // order. For example, entries a=1, b=null and c=[1,2] write a=1 and c=%5B1%2C2%5D.
        val build = buildString {
            for ((key, any) in params) {
                val value = when (any) {
                    // List 和数组转成 JSON 字符串
                    is List<*>, is Array<*> -> JSON.toJSONString(any)
                    null -> continue
                    else -> any.toString()
                }
                if (length == 0) {
                    append("?")
                        .append(key)
                        .append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                } else {
                    append("&")
                        .append(key)
                        .append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + build
        // The limit is 7,340,032 bytes of the UTF-8 URL. At or above it, the same URL with its
        // query goes out by POST.
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            val getBlock = GetRequestCacheBlock(cacheMode, key, paramMd5)
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    getRequestCoroutine(url, null, getBlock)
                }
            )
        } else {
            val postBlock = PostRequestCacheBlock(cacheMode, key, paramMd5)
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    postRequestCoroutine(url, null, postBlock)
                }
            )
        }
    }
    return deferred.await().data
}
