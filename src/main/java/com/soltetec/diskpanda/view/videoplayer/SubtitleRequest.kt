/*
 * Fetches subtitles by filling the caller's params with fixed, device and user fields, then
 * choosing a transport by base URL. One host receives the whole map as a single encoded JSON data
 * field by POST. Any other host receives URL-encoded query pairs, by GET below a size limit and by
 * POST above it. Cache settings are passed through to whichever builder is used.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.SubtitleResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestSubtitle(
    params: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): SubtitleResponse {
    // The key is taken before params is changed: with a mode but no key it is the JSON of the
    // caller's params, and with no key at all it is empty.
    val paramMd5 = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(params)
        cacheKey == null -> ""
        else -> cacheKey
    }
    // These puts change the caller's own map, so a reused map keeps them; lang is added only when
    // the caller left it out.
    params.put("env", "release")
    if (params.containsKey("lang").not()) {
        params.put("lang", MyApplication.deviceLang)
    }
    params.put("app_version", "12.4")
    params.put("platform", "android")
    params.put(
        "open_udid",
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            params,
            "appid",
            "APP_ID",
            "channel",
            "internationalWeb"
        )
    )
    // The expiry is the returned value divided by 1000 plus 43200; for example, 1,700,000,000,000
    // gives 1,700,043,200.
    val expiredDate = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200
    val hasUid =
        com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, params)
    if (hasUid.not()) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val response = if (API.BASE_URL.startsWith("http://api.example")) {
        // This host takes the parameters as one encrypted body
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        postRequest(API.BASE_URL, null) {
            postDataConfig(cacheMode, cacheKey, paramMd5, data)
        }
    } else {
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                // Lists and arrays are sent as JSON text and other values via toString, so
                // listOf(1, 2) becomes [1,2] before URL encoding.
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                if (builder.toString().isEmpty()) {
                    builder.append("?").append(key).append("=")
                } else {
                    builder.append("&").append(key).append("=")
                }
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = API.BASE_URL + builder
        // Too long a query string goes as POST instead of GET
        if (url.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
            getRequest(url, null) {
                getConfig(cacheMode, cacheKey, paramMd5)
            }
        } else {
            postRequest(url, null) {
                postConfig(cacheMode, cacheKey, paramMd5)
            }
        }
    }
    return response.data as SubtitleResponse
}
