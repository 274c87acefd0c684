/*
 * Adds common fields to the caller's parameter map, sends it to API.BASE_URL and returns the data
 * of the resulting BaseResponse. One of three routes is chosen: an encoded JSON POST body when the
 * base URL has a particular prefix, a GET with the fields in the query string, or a POST to that
 * same URL when it reaches 7 MiB. Each route runs in an async on the IO dispatcher, wrapped in
 * NetDeferred, and the function suspends until it finishes.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

/**
 * 发送请求
 *
 * @param params 请求参数
 * @param cacheMode 缓存模式
 * @param cacheKey 缓存key
 */
suspend inline fun CoroutineScope.sendChannelRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    //区分键api的缓存key 直接使用params的json
    val cKey = if (cacheMode != null && cacheKey == null) {
        // This key is taken before the fields below are added, so it reflects only what the caller
        // passed in. For example, cacheMode set and cacheKey null give the JSON of the original
        // map.
        GSON.toJson(params)
    } else if (cacheKey == null) {
        ""
    } else
        cacheKey
    // These writes change the caller's HashMap itself. A lang value the caller already set is
    // kept.
    params["env"] = "release"
    //默认语言防止被修改
    if (!params.containsKey("lang"))
        params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the helper's returned value divided by 1000 plus 43200; for example, 1,000,000
    // gives 1,000 + 43,200 = 44,200. putUid runs only when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            (RequestParamHelpers.putTimezoneAndGetNowMillis(
                UserDataHelper,
                params,
                "timezone"
            ) / 1000 + 43200),
            params
        )
    ) RequestParamHelpers.putUid(UserDataHelper, params, "uid")

    val deferred = if (API.BASE_URL.startsWith("http://api.storage.example")) {
        val body = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        val bodyBlock = PostBodyBlock(cacheMode, cacheKey, cKey, body)
        // The SupervisorJob means this async is not a child of the caller's Job. A failure here is
        // rethrown from await instead of cancelling the calling scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postJsonRequest(API.BASE_URL, null, bodyBlock)
        })
    } else {
        val uriBuilder = StringBuilder()
        for (entry in params.iterator()) {
            // Null values are left out of the query. Lists and arrays become JSON text, everything
            // else uses toString, and only values are URL-encoded, not keys.
            val values = entry.value ?: continue
            var value = if (values is List<*> || values is Array<*>)
                JSON.toJSONString(values)
            else
                values.toString()
            if (uriBuilder.isEmpty()) {
                uriBuilder.append("?")
                    .append(entry.key).append("=")
                    .append(URLEncoder.encode(value, "utf-8"))
            } else {
                uriBuilder.append("&")
                    .append(entry.key).append("=")
                    .append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, uriBuilder)
        val size: Int = url.toByteArray().size
        // 7 * 1024 * 1024 is 7,340,032 bytes of the UTF-8 URL. A URL under that size uses GET, and
        // one at or above it is sent as POST.
        if (size < 7 * 1024 * 1024) {
            val formBlock = GetBlock(cacheMode, cacheKey, cKey)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                channelGetRequest<JsonObject>(url, null, formBlock)
            })
        } else { //大文件用postjson请求
            val largeBlock = PostBlock(cacheMode, cacheKey, cKey)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postJsonRequest(
                    url,
                    null,
                    largeBlock
                )
            })
        }

    }
    return deferred.await().data
}
