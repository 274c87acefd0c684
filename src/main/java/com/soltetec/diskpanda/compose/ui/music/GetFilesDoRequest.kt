/*
 * Sends the file-list request. A fallback cache key is taken from the caller's parameters, then
 * common fields such as language, version, platform, timezone and uid are added, and a transport
 * is chosen. When the base URL has the matched prefix, the map is encrypted into a POST body.
 * Otherwise it becomes a query string, sent as GET, or as POST when too long. The response's data
 * is returned.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.getFilesDoRequest(_map: HashMap<String, Any?>, cacheMode: CacheMode?,
                                             cacheKey: String?): JsonObject {
    // This fallback cache key is computed before the map is changed, so it reflects only the
    // caller's parameters. It stays empty when neither cacheMode nor cacheKey is given.
    var _p = ""
    if (cacheMode != null || cacheKey != null) {
        if (cacheKey != null) {
            _p = cacheKey
        } else {
            _p = GSON.toJson(_map)
        }
    }
    // This is the same map object, not a copy, so the caller's map gains every field added below.
    val map = _map
    map.put("env", "release")
    if (!map.containsKey("lang")) {
        map.put("lang", MyApplication.deviceLang)
    }
    map.put("app_version", "12.4")
    map.put("platform", "android")
    map.put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "APP_ID_PLACEHOLDER", "channel", "internationalWeb"))
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    var baseUrl: String = API.BASE_URL
    val deferred: Deferred<BaseResponse<JsonObject>>
    if (baseUrl.startsWith("http://service.example")) {
        val plain = JSON.toJSONString(map)
        // The map's JSON is encrypted with the named key set and becomes the POST body.
        val body = HttpUtils.encodeBody(plain, CipherKeys.getCiperKeys("febbox"))
        baseUrl = API.BASE_URL
        val block = PostBodyBlock(cacheMode, cacheKey, _p, body)
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            getFilesPostRequest(baseUrl, null, block)
        })
    } else {
        // Parameters go into the query string of the URL
        val sb = java.lang.StringBuilder()
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            // Null values are skipped. Lists and arrays are sent as JSON text and other values
            // through toString, each URL-encoded as UTF-8.
            if (value != null) {
                val paramValue: String
                if (value !is List<*> && value !is Array<*>) {
                    paramValue = value.toString()
                } else {
                    paramValue = JSON.toJSONString(value)
                }
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                    sb.append(URLEncoder.encode(paramValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                    sb.append(URLEncoder.encode(paramValue, "utf-8"))
                }
            }
        }
        baseUrl = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // Size is measured in UTF-8 bytes of the whole URL, not in characters.
        val values = baseUrl.toByteArray(Charsets.UTF_8)
        // URLs of 7 MiB or more are sent as POST instead of GET
        if (values.size < 7340032) {
            val block = GetCacheBlock(cacheMode, cacheKey, _p)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getFilesGetRequest(baseUrl, null, block)
            })
        } else {
            // The oversized URL still carries its query; this block sets only the cache mode and
            // key.
            val block = CacheModeBlock(cacheMode, cacheKey, _p)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getFilesPostRequest(baseUrl, null, block)
            })
        }
    }
    // await rethrows any failure from the request coroutine; only the data field is returned.
    return deferred.await().data
}
