/*
 * Sends one request built from a caller's parameter map and returns only the data field of the
 * BaseResponse it gets back. The map first gets the common fields (env, lang, app_version,
 * platform, open_udid, timezone, expired_date, uid), then BASE_URL decides whether the map goes as
 * an encoded POST body or as a URL query sent by GET or POST. Each branch runs its request in an
 * async block on the IO dispatcher, and the function suspends on that result.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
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

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public suspend inline fun CoroutineScope.tvShowDetailCollectRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The cache key is fixed before the common fields are added, so the per-call timestamp and
    // expiry never change it; with a cache mode and no key it is the JSON of the caller's params,
    // otherwise the given key or an empty string.
    var param_md5 = ""
    if (cacheMode != null && cacheKey == null) {
        param_md5 = GSON.toJson(params)
    } else {
        param_md5 = cacheKey ?: ""
    }
    // These puts change the caller's map in place; an existing lang is kept.
    params.put("env", "release")
    if (!params.containsKey("lang")) {
        params.put("lang", MyApplication.getDeviceLang())
    }
    params.put("app_version", "12.4")
    params.put("platform", "android")
    params.put(
        "open_udid",
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
    )

    val companion = UserDataHelper.Companion
    val timestamp = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, params, "timezone") / 1000
    // Expiry is 43200 seconds (12 hours) after now in seconds, e.g. a timestamp of 1000 gives
    // 44200.
    val expiredData = timestamp + (12 * 60 * 60)

    params.let { map ->
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredData, map)) {
            com.drake.net.RequestParamHelpers.putUid(companion, map, "uid")
        }
    }

    // The default host takes an encrypted POST body; other hosts get the parameters in the URL
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val data =
            HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val path = API.BASE_URL
        val block = TvShowDetailPostDataBlock(cacheMode, cacheKey, param_md5, data)
        // The new SupervisorJob replaces the scope's job as parent, so a failure reaches the
        // caller only through await() instead of cancelling the calling scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            tvShowDetailPostRequest(path, null, block)
        })
    } else {
        // Build the query string from the non-null parameters
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                // Null values are skipped; lists and arrays go as JSON text, e.g. [1,2] becomes
                // %5B1%2C2%5D after encoding.
                val parsedValue = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first written pair starts with ?, later ones with &, in the map's iteration
                // order.
                if (builder.length == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(parsedValue, "utf-8"))
                } else {
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(parsedValue, "utf-8"))
                }
            }
        }
        var urlWithParams = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // The size is counted in UTF-8 bytes of the full URL including the query.
        val size = urlWithParams.toByteArray().size
        // URLs of 7 MiB or more are sent as POST
        if (size < 7 * 1024 * 1024) {
            val block = TvShowDetailGetBlock(cacheMode, cacheKey, param_md5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                tvShowDetailGetRequest(urlWithParams, null, block)
            })
        } else {
            val block = TvShowDetailPostBlock(cacheMode, cacheKey, param_md5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                tvShowDetailPostRequest(urlWithParams, null, block)
            })
        }
    }
    // The rest of the reply is dropped and callers receive only its data field.
    return (deferred.await() as com.soltetec.diskpanda.model.BaseResponse<Any?>).data
}
