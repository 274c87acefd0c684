/*
 * Adds shared client fields to the caller's parameter map and posts it to API.BASE_URL. For one
 * base host, the full map is JSON-encoded into an encoded body. Otherwise, every non-null value
 * goes into a URL-encoded query string. Either way, the request runs in an IO coroutine and the
 * function suspends until it returns the response's data.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun requestParentList(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): FileParentResponse = coroutineScope {
    // The cache key is the explicit cacheKey, or else the JSON of the map before the shared fields
    // are added. It is an empty string when neither a cache key nor a cache mode is given.
    val paramMd5 = cacheKey ?: if (cacheMode != null) GSON.toJson(map) else ""
    // apply mutates the caller's own HashMap, so the caller sees every added field afterwards.
    val params = map.apply {
        put("env", "release")
        // A caller-supplied lang is kept; only a missing one is filled from the device language.
        if (!containsKey("lang")) {
            put("lang", MyApplication.getDeviceLang())
        }
        put("app_version", "12.4")
        put("platform", "android")
        put("appid", "com.example.app")
        put("channel", "internationalWeb")
        put("open_udid", MyApplication.openUdid)
        put("timezone", UserDataHelper.getInstance().getTimeZone())
        // Expires twelve hours from now, in seconds
        put("expired_date", System.currentTimeMillis() / 1000 + 60 * 60 * 12L)
        // A caller-supplied uid is kept; only a missing one is filled from the stored user.
        if (!containsKey("uid")) {
            put("uid", UserDataHelper.getInstance().getUid())
        }
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.cloudfiles.example")) {
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        // The URL has no query here, because the parameters travel only in the encoded body.
        val urlPath = API.BASE_URL
        val postBlock = PostCacheDataBlock(cacheMode, cacheKey, paramMd5, data)
        // The fresh SupervisorJob becomes the parent of this async, so the request is not a child
        // of the enclosing coroutineScope. A failure reaches the caller through await() instead.
        NetDeferred<BaseResponse<FileParentResponse>>(async(Dispatchers.IO + SupervisorJob()) {
            requestFileParentBody(this, urlPath, null, postBlock)
        })
    } else {
        val builder = StringBuilder()
        // Null values are dropped. Lists and arrays are sent as JSON text. The first pair is
        // prefixed with "?" and the rest with "&", in the map's iteration order; for example,
        // {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D.
        params.entries.forEach {
            val key = it.key
            val value = it.value
            value?.let {
                val v = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (builder.isEmpty()) {
                    builder.append("?").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                } else {
                    builder.append("&").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + builder
        // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the URL encoded in the platform
        // default charset.
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            val postBlock = PostCacheBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred<BaseResponse<FileParentResponse>>(async(Dispatchers.IO + SupervisorJob()) {
                requestFileParentBody(this, url, null, postBlock)
            })
        } else {
            val postBlock = PostCacheBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred<BaseResponse<FileParentResponse>>(async(Dispatchers.IO + SupervisorJob()) {
                requestFileParentBody(this, url, null, postBlock)
            })
        }
    }
    // await() rethrows any request or conversion failure; on success only the data field is
    // returned.
    deferred.await().data
}
