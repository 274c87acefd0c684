/*
 * Sends a transcode request to API.BASE_URL and returns only the data of the parsed BaseResponse.
 * The caller's map first yields the cache key, then gets shared parameters, and is then either
 * encrypted into a POST body or turned into a query string sent by GET, or by POST when too long.
 * Each request runs in its own IO coroutine and is awaited here.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestTranscode(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The key is taken before the shared entries are added, so it covers only the caller's
    // entries; without a cache mode, or with an explicit key, it is that key or an empty string.
    val cacheKeyTemp = if (cacheMode == null || cacheKey != null) {
        cacheKey ?: ""
    } else {
        //当需要使用缓存且未指定cacheKey时，默认使用参数的JSON作为缓存key
        GSON.toJson(map)
    }

    // The caller's map is changed in place; an existing lang is kept, but the other entries
    // overwrite.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is now in seconds plus 43200; uid is added separately only when the helper
    // returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200, map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }


    val fullUrl = API.BASE_URL
    val deferred = if (fullUrl.startsWith("http://api.example")) {
        val enData =
            HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        // A new SupervisorJob becomes the parent, so cancelling the calling scope does not cancel
        // the request.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            Post<BaseResponse<Any>>(fullUrl, null, TranscodePostParams(cacheMode, cacheKey, cacheKeyTemp, enData)).await()
        })
    } else {
        val params = StringBuilder()
        for ((key, value) in map) {
            if (value == null) continue
            // Lists and arrays go as JSON text and the rest via toString; null values are skipped.
            val text = if (value !is List<*> && value !is Array<*>) {
                value.toString()
            } else {
                JSON.toJSONString(value)
            }
            // The first pair gets ?, later ones &, so lang=en then uid=5 gives ?lang=en&uid=5.
            params.append(if (params.isEmpty()) "?" else "&").append(key).append("=")
            params.append(URLEncoder.encode(text, "utf-8"))
        }
        val url = API.BASE_URL + params
        //URL 不足 7MB 时走普通请求，否则走大数据请求
        if (url.toByteArray().size < (7 * 1024 * 1024)) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Get<BaseResponse<Any>>(url, null, TranscodeGetParams(
                    cacheMode = cacheMode,
                    cacheKey = cacheKey,
                    paramMd5 = cacheKeyTemp
                )).await()
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResponse<Any>>(url,
                    null,
                    TranscodePostCacheParams(
                        cacheMode = cacheMode, cacheKey = cacheKey, paramMd5 = cacheKeyTemp
                    )).await()
            })
        }
    }
    // The cast throws if the result is not a BaseResponse.
    val response = deferred.await() as BaseResponse<*>
    return response.data

}
