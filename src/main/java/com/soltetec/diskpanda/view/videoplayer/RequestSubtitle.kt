/*
 * Builds and sends a subtitle request from a caller-supplied parameter map and returns the data
 * field of the parsed response. It first derives a cache key, then adds shared client fields to
 * the map. It then picks a transport by base URL: one encoded POST body for the matching host,
 * otherwise a URL-encoded query sent by GET, or by POST once the URL reaches the size limit.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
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

public suspend inline fun CoroutineScope.requestSubtitle(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    // The fallback key is the map's JSON taken before the shared fields below are added, so the
    // per-call expiry time never changes it. It is an empty string only when no cache mode is
    // given, and in that case no cache key is set at all.
    val paramMd5 = cacheKey
        ?: if (null != cacheMode) {
            GSON.toJson(map)
        } else {
            ""
        }

    // These puts change the caller's own map. lang is filled from the device language only when
    // the caller did not supply one.
    map.put("env", "release")
    if (!map.containsKey("lang"))
        map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map.put("platform", "android")
    map.put(
        "open_udid",
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            map,
            "appid",
            "com.example.app",
            "channel",
            "internationalWeb"
        )
    )

    // expired_date is the current time in seconds plus 43200 (twelve hours), so a clock of
    // 1,000,000 ms gives 1000 + 43200 = 44200. When the helper returns false, putUid is called to
    // add uid separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200,
            map
        )
    ) RequestParamHelpers.putUid(
        UserDataHelper.Companion,
        map,
        "uid"
    )

    val baseResponse = if (API.BASE_URL.startsWith("http://service.example")) {
        // This host takes the whole parameter map as one encrypted body
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        Post<BaseResponse<JsonObject>>(API.BASE_URL) {
            // Caching is applied only when a cache mode is given. The caller's cacheKey takes
            // precedence, otherwise the fallback key is used.
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null)
                    setCacheKey(paramMd5)
                else
                    setCacheKey(cacheKey)
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }.await()
    } else {
        // Null values are skipped, lists and arrays are sent as JSON text, and every value is
        // URL-encoded. The first pair gets a ? prefix and later ones get &, in map iteration
        // order, so {a=1, b=[x]} becomes ?a=1&b=%5B%22x%22%5D.
        val urlBuilder = StringBuilder().apply {
            for ((key, value) in map) {
                if (value == null) continue
                val stringValue =
                    if (value is List<*> || value is Array<*>) JSON.toJSONString(value)
                else {
                    value.toString()
                }
                if (this.isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "?", key, "=")
                    append(URLEncoder.encode(stringValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "&", key, "=")
                    append(URLEncoder.encode(stringValue, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlBuilder)
        // Very long URLs are sent with POST instead of GET
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            // The threshold above is 7 × 1024 × 1024 = 7,340,032 bytes of the UTF-8 URL. The POST
            // branch below sends that same query-bearing URL and adds no body parameters.
            Get<BaseResponse<JsonObject>>(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    if (cacheKey == null)
                        setCacheKey(paramMd5)
                    else
                        setCacheKey(cacheKey)
                }
            }.await()

        } else {
            Post<BaseResponse<JsonObject>>(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    if (cacheKey == null)
                        setCacheKey(paramMd5)
                    else
                        setCacheKey(cacheKey)
                }
            }.await()
        }
    }
    // The response's data is returned unchanged, so a null there reaches the caller as null.
    return baseResponse.data
}
