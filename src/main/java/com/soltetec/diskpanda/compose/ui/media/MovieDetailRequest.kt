/*
 * Adds shared environment, language, version, platform, identity, timezone and expiry entries to a
 * caller's parameter map, sends it and returns the response's data field. The map is either
 * encoded into one POST field or turned into a URL query sent by GET or POST, with optional cache
 * settings on whichever request is made.
 */
package com.soltetec.diskpanda.compose.ui.media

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
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

/**
 * The caller's map is changed in place and keeps the added entries after the call.
 */
@Suppress("CanBeParameter", "unused")
internal suspend fun movieDetailRequest(
    map: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    val params = coroutineScope {
        // The key is taken before any entries are added, so a derived key covers only the caller's
        // parameters, e.g. {id=5} gives {"id":5}.
        val key = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else cacheKey ?: ""
        map["env"] = "release"
        // A lang the caller supplied is kept.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        // 43200 s = 12 h
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200, map)) {
            // Runs only when putExpiredDateAndHasUid returns false.
            RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        }

        // This prefix selects one encoded POST field; any other base URL gets a query string.
        if (API.BASE_URL.startsWith("http://api.example")) {
            val encodeBody =
                HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            val url = API.BASE_URL

            return@coroutineScope Post<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
                param("data", encodeBody)
            }.await()
        } else {
            val baseUrl =
                RequestParamHelpers.urlWithQuery(API.BASE_URL, StringBuilder().apply {
                    // Nulls are skipped, lists and arrays become JSON, and the first pair starts
                    // with ? and the rest with &, so {a=1, b=[x]} yields ?a=1&b=%5B%22x%22%5D.
                    map.forEach { (key, value) ->
                        if (value == null) return@forEach
                        var v = when (value) {
                            is List<*>, is Array<*> -> {
                                JSON.toJSONString(value)
                            }
                            else -> value.toString()
                        }
                        when {
                            isEmpty() -> append("?").append(key).append("=")
                            else -> append("&").append(key).append("=")
                        }
                        append(URLEncoder.encode(v, "utf-8"))
                    }
                })

            // A URL under 7 MiB goes out as GET; a longer one is POSTed to the same URL.
            if (baseUrl.toByteArray().size < 1024 * 1024 * 7) {
                return@coroutineScope Get<BaseResponse<Any>>(baseUrl) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(key)
                    }
                }.await()

            } else {
                return@coroutineScope Post<BaseResponse<Any>>(baseUrl) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(key)
                    }
                }.await()
            }
        }
    }
    // Other fields of the parsed response are discarded.
    return params.data
}
