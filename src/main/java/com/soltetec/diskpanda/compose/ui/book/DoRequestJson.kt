/*
 * Builds and sends one API call from a parameter map and returns the `data` object of the parsed
 * response. The caller's map is first turned into a cache key, then filled in place with
 * environment, language, version, platform, device, timezone, expiry and user fields. For one
 * specific base-URL prefix, the whole map is serialized, encoded with cipher keys and POSTed as
 * the body. For any other base URL, the map becomes a query string sent by GET, or by POST when
 * the URL reaches 7 MiB.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.doRequestJson(
        param: HashMap<String, Any?>, cacheMode: CacheMode?,
        cacheKey: String? = null
): JsonObject {
    // The default key is taken before the map is filled in, because `expired_date` changes every
    // second and would otherwise give each call a different key. When `cacheMode` is null the key
    // is never used.
    val tmpCacheKey = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(param)
    } else {
        cacheKey ?: ""
    }
    // These writes go into the caller's own `HashMap`, so the caller sees the added entries after
    // the call.
    param["env"] = "release"
    // A `lang` supplied by the caller is kept rather than replaced by the device language.
    if (!param.containsKey("lang")) {
        param["lang"] = MyApplication.deviceLang
    }
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val nowMillis = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, param, "timezone")
    // expired_date is the current time in seconds plus 43200 (12 hours). uid is filled only when
    // the map has none.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
                    "expired_date", "uid", nowMillis / 1000 + 12 * 3600, param)) {
        RequestParamHelpers.putUid(UserDataHelper, param, "uid")
    }
    return if (API.BASE_URL.startsWith("http://api.service.example")) {
        val ciperKn = CipherKeys.getCiperKeys("febbox")
        // The body is the fastjson text of the complete filled map, nulls included as fastjson
        // writes them, encoded with the looked-up keys.
        val encData = HttpUtils.encodeBody(JSON.toJSONString(param), ciperKn)
        postRequest(API.BASE_URL, null) {
            // A caller-given `cacheKey` takes precedence; otherwise the key taken before the map
            // was filled in is used. Caching is configured only when a mode is given.
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(tmpCacheKey)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            body = encData.toRequestBody()

        }.await().data
    } else {
        // Null values are dropped. Lists and arrays are sent as JSON text, and everything else
        // uses `toString()`. Only values are URL-encoded, keys are not. For example, `{a="x y",
        // b=[1]}` gives `?a=x+y&b=%5B1%5D`, with `?` before the first pair and `&` before the
        // rest.
        val query = buildString {
            for ((key, value) in param) {
                if (value != null) {
                    val content = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    if (isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "?", key, "=")
                        append(URLEncoder.encode(content, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "&", key, "=")
                        append(URLEncoder.encode(content, "utf-8"))
                    }
                }
            }
        }
        val urlstr = API.BASE_URL + query
        // The length is measured in UTF-8 bytes of the full URL. The limit is 7 × 1024 × 1024 =
        // 7,340,032 bytes.
        val byteArray = urlstr.toByteArray()
        val contentLength = byteArray.size
        // 大于7mb用post
        if (contentLength < (7 * 1024 * 1024)) {
            getRequest(urlstr, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(tmpCacheKey)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }.await().data
        } else {
            // This POST goes to the same URL with the query still attached, and this branch sets
            // no body.
            postRequest(urlstr, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(tmpCacheKey)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }.await().data
        }
    }
}
