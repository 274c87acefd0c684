/*
 * Two variants fill a caller's parameter map with common fields, fetch a VideoInfo from
 * API.BASE_URL and return the data of the BaseResponse. requestVideoInfo runs an async job on the
 * IO dispatcher and uses the configurer classes of this package. videoInfoRequest, on
 * TvFileFragment, runs in withContext(Dispatchers.IO) and sets the same options in inline blocks.
 * Both send an encrypted POST when the base URL has a given prefix; otherwise they send a GET with
 * a query string and switch to a body request once the URL reaches 7 MiB. Both change the map they
 * are given.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.withContext

suspend inline fun CoroutineScope.requestVideoInfo(map: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): VideoInfo? {
    // This runs before any common field is added, so a derived key covers only the caller's
    // parameters. With a cache mode and no key it is the JSON of the map; an explicit key is kept
    // as it is; with no cache mode it is the key or an empty string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // putUid runs only when the map has no uid. expired_date is the current time in seconds plus
    // 43200: a time of 1,700,000,000,000 ms gives 1,700,000,000 + 43200 = 1,700,043,200.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(
                UserDataHelper, map,
                "timezone"
            ) / 1000 + 43200, map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    val path = API.BASE_URL
    // This host takes the parameters as an encrypted POST body
    if (path.startsWith("http://api.service.example")) {
        // The map, now holding the common fields, is serialized with fastjson here, while paramMd5
        // came from GSON before those fields existed.
        val jsonString = JSON.toJSONString(map)
        val encodeString = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob becomes this async job's parent in place of the scope's job, so a
        // failure in it does not cancel the calling scope.
        return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postVideoInfo(
                path, null, VideoLangPostConfig(
                    cacheMode, cacheKey,
                    paramMd5, encodeString
                )
            )
        }).await().data
    } else {
        val param = StringBuilder()
        // Null values are skipped, lists and arrays are sent as JSON text, and only values are
        // URL-encoded. The first pair gets ? and the rest get &, in HashMap order. For {a=1,
        // b=[1,2]} the string is ?a=1&b=%5B1%2C2%5D.
        for ((key, value) in map) {
            if (value != null) {
                val valueStr = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (param.isNotEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(param, "&", key, "=")
                    param.append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(param, "?", key, "=")
                    param.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        var urlWithParams = RequestParamHelpers.urlWithQuery(API.BASE_URL, param)
        // Too long URLs are sent with POST instead of GET
        if (urlWithParams.toByteArray().size < 7 * 1024 * 1024) {
            return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getVideoInfo(
                    urlWithParams, null, GetCacheConfig(cacheMode, cacheKey, paramMd5)
                )
            }).await().data
        } else {
            return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postVideoInfo(
                    urlWithParams, null, PostCacheConfig(
                        cacheMode, cacheKey,
                        paramMd5
                    )
                )
            }).await().data
        }
    }
}

suspend fun TvFileFragment.videoInfoRequest(data: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): VideoInfo? {
    return withContext(Dispatchers.IO) {
        // The key follows the same rule as requestVideoInfo and is taken before the common fields
        // are added.
        val cacheCode = if ((cacheMode != null && cacheKey == null)) {
            GSON.toJson(data)
        } else {
            cacheKey ?: ""
        }
        data["env"] = "release"
        if (!data.containsKey("lang")) {
            data["lang"] = MyApplication.getDeviceLang()
        }
        data["app_version"] = "12.4"
        data["platform"] = "android"
        data["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(data, "appid", "your_app_id", "channel", "internationalWeb")
        // 12 * 3600 equals the 43200-second offset in requestVideoInfo, so both variants set the
        // same expired_date.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, data, "timezone") / 1000 + 12 * 3600, data)) {
            RequestParamHelpers.putUid(UserDataHelper, data, "uid")
        }
        val result = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
            val dataJsonStr = JSON.toJSONString(data)
            val encodeData = HttpUtils.encodeBody(dataJsonStr, CipherKeys.getCiperKeys("febbox"))
            // The encrypted body goes out as a data query value on the POST. cacheMode is assigned
            // even when null, and the cache key falls back to cacheCode only when no key was
            // given.
            Post<BaseResponse<VideoInfo>>(API.BASE_URL, tag = null) {
                this.cacheMode = cacheMode
                if (cacheMode != null) {
                    this.cacheKey = cacheKey
                    if (this.cacheKey == null) {
                        this.cacheKey = cacheCode
                    }
                }
                val encodeUrl = encodeData
                this.addQuery("data", encodeUrl)
            }.await().data
        } else {
            val httpQueryUrl = StringBuilder().apply {
                for (item in data) {
                    val key = item.key
                    val value = item.value ?: continue
                    val encode1 = when (value) {
                        is List<*>, is Array<*> -> {
                            val value11 = JSON.toJSONString(value)
                            value11
                        }

                        else -> value.toString()
                    }
                    if (isEmpty()) {
                        append("?$key=${URLEncoder.encode(encode1, "utf-8")}")
                    } else {
                        append("&$key=${URLEncoder.encode(encode1, "utf-8")}")
                    }
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, httpQueryUrl)
            val len = url.toByteArray().size
            // Below 7,340,032 URL bytes a GET is sent; otherwise largeBodyRequest is used with the
            // same cache rule.
            if (len < 7 * 1024 * 1024) {
                Get<BaseResponse<VideoInfo>>(url, tag = null) {
                    this.cacheMode = cacheMode
                    if (cacheMode != null) {
                        this.cacheKey = cacheKey
                        if (this.cacheKey == null) {
                            this.cacheKey = cacheCode
                        }
                    }
                }.await().data
            } else {
                largeBodyRequest<VideoInfo>(url, tag = null) {
                    this.cacheMode = cacheMode
                    if (cacheMode != null) {
                        this.cacheKey = cacheKey
                        if (this.cacheKey == null) {
                            this.cacheKey = cacheCode
                        }
                    }
                }.await().data
            }
        }
        // The value of whichever branch ran is returned from withContext as the function's result.
        result
    }
}
