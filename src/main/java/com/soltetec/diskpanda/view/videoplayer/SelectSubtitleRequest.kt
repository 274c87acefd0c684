/*
 * Sends a subtitle-selection query made of the caller's map plus fixed app, locale, time and user
 * fields, and returns the decoded data. Depending on the base URL, it either encodes the JSON of
 * the whole map with a CipherKeys key into one POST parameter, or appends the map as a URL query
 * sent by GET. That query switches to POST when the URL is too large. Each request runs
 * asynchronously on the IO dispatcher, and its result is awaited.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.RequestParamHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SelectSubtitleResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.selectSubtitleRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): SelectSubtitleResponse? {
    // Computed before the fields below are added, so the cache key holds only the caller's entries
    // and not, for example, the time-based expired_date.
    val paramMd5 =
        if (cacheMode != null && cacheKey == null) GSON.toJson(map) else (cacheKey ?: "")
    map.put("env", "release")
    if (!map.containsKey("lang"))
        map.put("lang", MyApplication.deviceLang)
    map.put("app_version", "12.4")
    map.put("platform", "android")
    map.put(
        "open_udid",
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
    )
    // expired_date is the returned time in seconds plus twelve hours
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 3600 * 12,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val deferred = if (API.BASE_URL.endsWith("http://api.service.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val postBlock = SelectSubtitlePostBlock(cacheMode, cacheKey, paramMd5, data)
        // A fresh SupervisorJob replaces the caller's Job as parent, so a failure here does not
        // cancel the calling scope, and cancelling that scope does not cancel this request.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            selectSubtitlePostRequest<BaseResponse<SelectSubtitleResponse>>(API.BASE_URL, null, postBlock)
        })
    } else {
        val params = buildString {
            map.forEach { (key, value) ->
                if (value != null) {
                    val encodedValue = when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    // Null values are skipped; the first kept entry starts with ? and later ones
                    // with &, in the map's iteration order, so {a=1, b=null, c=[x]} can give
                    // ?a=1&c=%5B%22x%22%5D.
                    if (isEmpty()) {
                        append("?").append(key).append("=")
                            .append(URLEncoder.encode(encodedValue, "utf-8"))
                    } else {
                        append("&").append(key).append("=")
                            .append(URLEncoder.encode(encodedValue, "utf-8"))
                    }
                }
            }
        }
        val newUrl = API.BASE_URL + params
        // The limit is 7 * 1024 * 1024 = 7,340,032 UTF-8 bytes of the full URL; at or above it,
        // the same URL is sent by POST instead.
        if (newUrl.toByteArray().size < 7 * 1024 * 1024) {
            val getBlock = SelectSubtitleGetBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                selectSubtitleGetRequest<BaseResponse<SelectSubtitleResponse>>(newUrl, null, getBlock)
            })
        } else {
            // the url is too long for a GET request
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                selectSubtitlePostRequest<BaseResponse<SelectSubtitleResponse>>(newUrl, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null)
                            setCacheKey(paramMd5)
                        else setCacheKey(cacheKey)
                    }
                }
            })
        }
    }
    // Returns only the data field of the wrapped response, which may be null.
    return deferred.await().data
}
