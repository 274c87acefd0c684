/*
 * Adds common client parameters to the caller's map and sends it to fetch a share-member response.
 * When the base URL starts with a fixed prefix, the map is JSON-encoded, encrypted with a named
 * cipher key and POSTed. Otherwise it becomes a URL-encoded query string sent by GET, or by POST
 * when the URL is too long. Either way only the response's data field is returned, with optional
 * caching.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope

import java.net.URLEncoder

private suspend fun subUsersRequest(scope: CoroutineScope, p: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): ShareFileMemberResponse? {
    // The cache key is computed before any parameters are added, so a JSON-derived key reflects
    // only the caller's own entries. It is only read when cacheMode is non-null.
    val key = cacheKey ?: (if (cacheMode != null) GSON.toJson(p) else "")
    // map is the same HashMap object as p, so every parameter added below also appears in the
    // caller's map.
    var map = p
    map["env"] = "release"
    // A "lang" supplied by the caller is kept and the device language is only a default.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    val openUdid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    map["open_udid"] = openUdid
    // The value passed with "expired_date" is the current time in seconds plus 43200 (12 hours).
    // For example, 1,000,000 ms becomes 1,000 + 43,200 = 44,200. If this helper returns false, the
    // uid is added by a separate call.
    RequestParamHelpers.putExpiredDateAndHasUid("expired_date",
        "uid",
        RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion,
            map,
            "timezone") / 1000 + 43200,
        map).also {
        if (!it) RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    if (API.BASE_URL!!.startsWith("http://api.example")) {
        val cipherKey =
            CipherKeys.getCiperKeys("febbox")
        val body = HttpUtils.encodeBody(JSON.toJSONString(map),
            cipherKey)
        // post
        val call = scope.Post<BaseResponse<ShareFileMemberResponse>>(API.BASE_URL!!) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(key)
            }
            json(body)
        }
        return call.await().data
    } else {
        val builder = java.lang.StringBuilder()
        // Null values are dropped, lists and arrays are sent as JSON text, and each value is
        // URL-encoded as UTF-8.
        for ((key, value) in map) {
            var paramValue: Any? = value
            if (paramValue == null) continue
            if (paramValue is List<*> || paramValue is Array<*>) {
                paramValue = JSON.toJSONString(paramValue)
            }
            var paramString = paramValue.toString()
            // The first parameter is prefixed with "?" and each later one with "&".
            if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                builder.append(URLEncoder.encode(
                    paramString, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(
                    paramString, "utf-8"))
            }
        }
        var url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // The limit is 7 * 1024 * 1024 = 7,340,032 bytes. A URL at or above that size is POSTed to
        // the same query URL instead of fetched by GET.
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            val call = scope.Get<BaseResponse<ShareFileMemberResponse>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
            }
            return call.await().data
        } else {
            val call = scope.Post<BaseResponse<ShareFileMemberResponse>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
            }
            return call.await().data
        }
    }

}
