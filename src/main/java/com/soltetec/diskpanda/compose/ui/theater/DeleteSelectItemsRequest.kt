/*
 * Sends the delete request for selected items: it adds shared request fields to the caller's map,
 * then picks a transport from the base URL and the URL length. An encrypted base URL gets one POST
 * whose encoded body holds the whole map. Otherwise the map becomes a query string sent by GET, or
 * by POST once the URL reaches 7 MB. Every path applies the same cache settings and returns the
 * response's data field.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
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

suspend fun CoroutineScope.requestDeleteSelectItems(
    map: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // Computed before the fields below are added, so a derived cache key is the JSON of only the
    // caller's entries; with no cache mode and no key it is empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    // These writes change the caller's map in place; an existing lang is kept, and the other
    // entries are overwritten.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            map,
            "appid",
            "com.example.app",
            "channel",
            "internationalWeb"
        )
    // Expiry is the current time in seconds plus 43200, twelve hours ahead; putUid runs only when
    // this helper returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            ((com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000) + 43200),
            map
        )
    )
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    val deferred: Deferred<BaseResponse<Any>>
    // Requests to the encrypted API send the whole map as one encoded body
    if (API.BASE_URL.startsWith("http://api.example")) {
        // The map is serialized after all shared fields are in, so the encoded data carries every
        // entry.
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val block:  BodyRequest.() -> Unit =  {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // An explicit cacheKey wins; otherwise the key derived at the top is used.
                if (cacheKey == null)
                    setCacheKey(paramMd5)
                else
                    setCacheKey(cacheKey)
            }
            com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }
        deferred = Post(API.BASE_URL, null, block)
    } else {
        val stringBuilder = StringBuilder()
        for ((key, value) in map) {
            if (value == null) continue
            // Lists and arrays are sent as JSON text, so listOf(1, 2) becomes [1,2] before URL
            // encoding; anything else uses toString.
            val s: String = when (value) {
                is List<*>, is Array<*> -> {
                    JSON.toJSONString(value)
                }

                else -> {
                    value.toString()
                }
            }
            // The first pair is appended with a question-mark separator and each later one with an
            // ampersand; values are UTF-8 URL-encoded, so a space becomes a plus sign.
            if (stringBuilder.toString().isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(stringBuilder, "?", key, "=")
                stringBuilder.append(URLEncoder.encode(s, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(stringBuilder, "&", key, "=")
                stringBuilder.append(URLEncoder.encode(s, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, stringBuilder)
        val byteArray: ByteArray = url.toByteArray()
        // URL size limit in bytes: 7 MB
        if (byteArray.size < 7 * 1024 * 1024) {
            val block:  UrlRequest.() -> Unit =  {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null)
                        setCacheKey(paramMd5)
                    else
                        setCacheKey(cacheKey)
                }
            }
            deferred = Get(url, null, block)
        } else {
            val block:  BodyRequest.() -> Unit =  {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null)
                        setCacheKey(paramMd5)
                    else
                        setCacheKey(cacheKey)
                }
            }
            // Oversized URLs are still sent whole, now as a POST with no body parameters.
            deferred = Post(url, null, block)
        }
    }
    // Suspends until the response arrives and returns its data field as the result.
    return deferred.await().data
}
