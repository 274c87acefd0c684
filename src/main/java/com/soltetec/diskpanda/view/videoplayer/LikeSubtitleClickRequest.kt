/*
 * Adds fixed client parameters to the caller's map, sends it, and returns only the data field of
 * the BaseResponse. When the base URL contains the marker text, the map is turned into JSON,
 * encoded with a cipher key and posted as the body. Otherwise the map becomes a URL query string
 * sent by GET, or by POST to that same URL once the URL reaches 7 MiB. Each path runs as an async
 * job on the IO dispatcher and is awaited before returning.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.likeSubtitleClickRequest(
    map: HashMap<String, Any?>,
    mode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // The default cache key is the map's JSON taken before the fixed parameters are added, so it
    // reflects only the caller's values. Each block sets the key only when a mode is given.
    val realCacheKey = cacheKey ?: if (mode != null) {
        GSON.toJson(map)
    } else {
        ""
    }
    // The map is changed in place: env, app_version and platform are always overwritten, while
    // lang is filled in only when absent.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.topspeed.febbox2", "channel", "internationalWeb")
    val nowMillis = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone")
    // nowMillis holds the current time in milliseconds; expired_date is that in seconds plus
    // 43200 (12 hours). putUid adds the uid only when the map has none.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", nowMillis / 1000 + 43200, map)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }

    val deferred: Deferred<BaseResponse<JsonObject>>
    if (API.BASE_URL.contains("http://api.example")) {
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val postBlock: BodyRequest.() -> Unit = {
            if (mode != null) {
                setCacheMode(mode)
                setCacheKey(realCacheKey)
            }
            json(encodedBody)
        }
        // A fresh SupervisorJob in the context becomes the async job's parent instead of this
        // scope's job.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBaseResponse(API.BASE_URL, null, postBlock)
        })
    } else {
        val sb = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and other values use
        // toString, each URL-encoded as UTF-8. The first pair starts with "?" and later ones with
        // "&". For example, pairs a=1 and b="x y" give "?a=1&b=x+y".
        map.forEach { (key, value) ->
            if (value != null) {
                val valueStr = when (value) {
                    is List<*>, is Array<*> -> {
                        JSON.toJSONString(value)
                    }
                    else -> value.toString()
                }


                if (sb.toString().length == 0) {
                    sb.append("?$key=").append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&$key=").append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb

        // The limit is 1024*1024*7 = 7,340,032 bytes of the full URL encoded as UTF-8; longer URLs
        // go by POST.
        if (url.toByteArray().size < 1024 * 1024 * 7) {
            val queryBlock: UrlRequest.() -> Unit = {
                if (mode != null) {
                    setCacheMode(mode)
                    setCacheKey(realCacheKey)
                }
            }
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getBaseResponse(url, null, queryBlock)
            })
        } else {
            val largeBlock: BodyRequest.() -> Unit = {
                if (mode != null) {
                    setCacheMode(mode)
                    setCacheKey(realCacheKey)
                }
            }
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postBaseResponse(url, null, largeBlock)
            })
        }
    }
    // await rethrows any failure from sending or converting; the returned data may be null.
    return deferred.await().data
}
