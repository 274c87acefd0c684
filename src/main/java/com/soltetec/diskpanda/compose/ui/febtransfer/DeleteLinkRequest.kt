/*
 * Sends one API call built from a caller-supplied parameter map and returns the response's data
 * field. The map is first filled with the shared request fields: environment, language, app
 * version, platform, app id, channel, device id, timezone, an expiry time and the user id.
 * Depending on the base URL, the whole map is either encrypted into a single "data" field and
 * posted, or URL-encoded into a query string sent as a GET. Very long URLs are posted instead.
 * Cache mode and cache key are applied only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.coroutineScope

internal class DeleteLinkRequest(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
) {
    suspend fun execute() = coroutineScope {
        // The derived key is the JSON of the map before the shared fields below are added, so it
        // reflects only the caller's own parameters; with no cache mode it falls back to the given
        // key or an empty string.
        val cacheKey2 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else {
            cacheKey ?: ""
        }
        // These writes change the caller's map itself, since the constructor takes it by
        // reference.
        map["env"] = "release"
        // A language already supplied by the caller wins over the device language.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        val openUdid = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            map,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )
        map["open_udid"] = openUdid
        // The expiry is the current time in seconds plus 43200 (12 hours): 1,700,000,000,000 ms
        // becomes 1,700,000,000 + 43,200 = 1,700,043,200. The uid is put separately only when this
        // helper returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                (com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000) + 43200,
                map
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        }
        val need = if (API.BASE_URL.startsWith("http://transfer-api.example")) {
            // This branch sends the fastjson-serialized map, encrypted with the "febbox" cipher
            // keys, as the only form field.
            val cipherString = HttpUtils.encodeBody(
                JSON.toJSONString(map),
                CipherKeys.getCiperKeys("febbox")
            )
            val url = API.BASE_URL
            Post<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey2)
                }
                param("data", cipherString)
            }
        } else {
            val params = java.lang.StringBuilder()
            for ((key, value) in map) {
                // Null values are dropped rather than sent as the text "null".
                if (value == null) continue

                // Lists and arrays go out as JSON, e.g. listOf(1, 2) becomes "[1,2]" before URL
                // encoding.
                val valueString = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first parameter is prefixed with "?" and later ones with "&", giving
                // ?a=1&b=2.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", params) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "?", key, "=")
                    params.append(URLEncoder.encode(valueString, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "&", key, "=")
                    params.append(URLEncoder.encode(valueString, "utf-8"))
                }
            }
            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
            // Very long query strings are not sent as a GET
            if (url.toByteArray().size < 7_340_032) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey2)
                    }
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey2)
                    }
                }
            }
        }
        // This suspends until the request completes and yields only the data part of the
        // BaseResponse. No status field is checked here.
        val baseResponse = need.await()
        baseResponse.data
    }
}
