/*
 * Builds the full parameter map for a channel list page, sends it in one of three request shapes,
 * and returns the data part of the parsed response. The fallback cache key is taken from the
 * caller's params first; fixed environment, version, platform, device and user fields are added
 * after that. The base URL decides whether the params are encrypted into a single body field or
 * sent as a query string, and for a query string the URL's byte size picks GET or POST. Each shape
 * runs on the IO dispatcher in its own async job, and the function suspends until that job
 * finishes.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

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
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadChannelListPageData(
    params: HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null
): JsonObject {
    // This runs before any fixed fields are added, so the key reflects only the caller's params. A
    // given cacheKey always wins; with a cache mode but no key, the params' JSON is used; with
    // neither, the key is empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if (cacheKey == null) ""
    else cacheKey
    params["env"] = "release"
    // A lang supplied by the caller is kept; only a missing lang is filled with the device
    // language.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.topspeed.febbox2", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // expired_date is the current time in seconds plus twelve hours (12 * 60 * 60 = 43200 s).
    // putUid runs only when this helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, params, "timezone") / 1000 + 12 * 60 * 60, params)) {
        RequestParamHelpers.putUid(companion, params, "uid")
    }

    // This API host takes the parameters as an encoded body
    val json = if (API.BASE_URL.contains("http://api.example")) {
        val encodedParams = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        val encodedMapConfig: ChannelListPostDataBlock = ChannelListPostDataBlock(
            cacheMode = cacheMode, cacheKey = cacheKey, paramMd5 = paramMd5, data = encodedParams
        )
        // A fresh SupervisorJob parent means a failure in this request does not cancel the calling
        // scope's other children.
        val netCoroutine = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            channelListPostRequest(baseUrl, null, block = encodedMapConfig)
        })
        netCoroutine
    } else {
        val sb = StringBuilder()
        // Null values are skipped, and lists and arrays are sent as JSON text. The first pair
        // starts with '?' and later pairs with '&', so {a=1, b=[2]} gives ?a=1&b=%5B2%5D.
        params.forEach { (key, v) ->
            if (v != null) {
                val value = if (v is List<*> || v is Array<*>) JSON.toJSONString(v) else v.toString()
                if (sb.toString().isEmpty()) {
                    sb.append('?').append(key).append('=').append(URLEncoder.encode(value, "utf-8"))
                } else {
                    sb.append('&').append(key).append('=').append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb
        // URLs of 7 MiB or more are sent as POST instead of GET
        val netCoroutine = if (url.toByteArray().size < 7 * 1024 * 1024) {
            val getMapStr = ChannelListGetBlock(
                cacheMode, cacheKey, paramMd5 = paramMd5
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                channelListGetRequest(url, null, block = getMapStr)
            })
        } else {
            val postMapConfig = ChannelListLargePostBlock(cacheMode, cacheKey, paramMd5 = paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                channelListPageDataRequest(url, block = postMapConfig)
            })
        }
        netCoroutine
    }

    // Callers get only the data part of the BaseResponse.
    return json.await().data
}
