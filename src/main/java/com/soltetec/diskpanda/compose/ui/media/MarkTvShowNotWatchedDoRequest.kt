/*
 * Fills the caller's map with fixed client fields, timezone, expiry and uid, and sends it one of
 * three ways. An encoded POST goes to the base URL when its prefix matches. Otherwise a GET
 * carries a query string, or, for a URL of 7340032 bytes or more, doPost is called on the full
 * URL. It returns the data field of the awaited response.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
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
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.markTvShowNotWatchedDoRequest(
    map: java.util.HashMap<String, Any?>,
    mode: CacheMode?,
    s: String?
): Any? {
    // Example: a mode with no key and the map {"id":2} give the snapshot {"id":2}. Without a mode,
    // the result is s or the empty string.
    val paramMd5 = if (mode != null && s == null) {
        GSON.toJson(map)
    } else {
        s ?: ""
    }
    // These puts change the caller's map in place. A caller-set lang is kept.
    map.put("env", "release")
    if (!map.containsKey("lang")) {
        map.put("lang", MyApplication.deviceLang)
    }
    map.put("app_version", "12.4")
    map.put("platform", "android")
    map.put(
        "open_udid",
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            map,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )
    )
    // The timezone helper runs first as an argument, writing into the map. Its return divided by
    // 1000, plus 43200, becomes expired_date, so 5,000,000 gives 48,200.
    val uid = UserDataHelper
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(uid, map, "timezone") / 1000 + 43200,
            map
        )
    ) {
        RequestParamHelpers.putUid(uid, map, "uid")
    }
    val deferred: Deferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.example")) {
        // Encrypted POST body
        val str = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        // This async runs on Dispatchers.IO under a new SupervisorJob rather than as a child of
        // this scope's job, and NetDeferred wraps it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            doPost<BaseResponse<Any>>(
                API.BASE_URL,
                null,
                PostBlock(mode, s, paramMd5, str)
            )
        })
    } else {
        // Parameters go into the query string
        val sb = java.lang.StringBuilder()
        val it = map.entries.iterator()
        while (true) {
            val key: String
            if (!it.hasNext()) {
                break
            }
            val element = it.next()
            key = element.key
            val value =
                element.value
            // Null values are skipped. Lists and arrays are sent as JSON text, so ["x"] becomes
            // %5B%22x%22%5D after UTF-8 URL encoding.
            if (value != null) {
                val param: String = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // When queryLength reports a non-zero length for the builder, the entry is joined
                // with "&". Otherwise it opens the query with "?". HashMap order decides which
                // entry comes first.
                if (RequestParamHelpers.queryLength("toString(...)", sb) != 0) {
                    sb.append("&").append(key).append("=")
                    sb.append(URLEncoder.encode(param, "utf-8"))
                } else {
                    sb.append("?").append(key).append("=")
                    sb.append(URLEncoder.encode(param, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // URLs of 7 MiB and more take a separate request path
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(
                url,
                null,
                GetBlock(mode, s, paramMd5)
            )
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                doPost<BaseResponse<Any>>(
                    url,
                    null,
                    BodyRequestCacheBlock(mode, s, paramMd5)
                )
            })
        }
    }
    // Failures of any path surface here from await. Only the data field is returned.
    return deferred.await().data
}
