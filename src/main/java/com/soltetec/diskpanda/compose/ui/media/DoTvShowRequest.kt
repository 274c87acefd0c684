/*
 * Sends a TV show API request built from the caller's params map and returns the response's data
 * field. It first derives a cache key, then adds fixed client fields plus timezone, expiry and uid
 * entries to the same map. If the base URL starts with one particular backend prefix, the whole
 * map is encrypted into a POST body. Otherwise the map becomes a query string sent by GET, or by
 * POST once the URL reaches 7 MiB. Each branch runs on Dispatchers.IO inside a NetDeferred, which
 * is awaited at the end.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.doTvShowRequest(
    params: HashMap<String, Any>, cacheMode: CacheMode?, cacheKey: String?
): Any? {
    // Computed before any fields are added, so the key reflects only the caller's params. Cache
    // mode set without a key gives the params' JSON, no mode and no key gives an empty string, and
    // a given key is used as is.
    val paramMd5 = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(params)
        cacheKey == null -> ""
        else -> cacheKey
    }
    // These fixed fields overwrite any caller values, while lang is added only when the caller
    // left it out.
    params["env"] = "release"
    if (!params.containsKey("lang")) params["lang"] = MyApplication.getDeviceLang()
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 43200, which is 12 hours. When the helper
    // returns false, uid is filled through putUid instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200, params))
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    val deferred = if (API.BASE_URL.startsWith("http://backend.example")) {
        // The full map, fixed fields included, is serialized to JSON and encoded with the cipher
        // keys into one POST payload.
        val param = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        TvShowPostDataConfig(cacheMode, cacheKey, paramMd5, param).let { NetDeferred(async(Dispatchers.IO + SupervisorJob()) { tvShowPostRequest(baseUrl, null, it) }) }
    }else{
        val tempBuild = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and everything else uses
        // toString. Each value is URL-encoded as UTF-8.
        params.forEach { (key, value) ->
            if (value != null) {
                val tempValue = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                // The first pair is prefixed with "?" and each later pair with "&".
                if (RequestParamHelpers.queryLength("toString(...)", tempBuild) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(tempBuild, "?", key, "=")
                    tempBuild.append(URLEncoder.encode(tempValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(tempBuild, "&", key, "=")
                    tempBuild.append(URLEncoder.encode(tempValue, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, tempBuild)
        // URL 过长时改用 POST 请求
        when (url.toByteArray().size < 7 * 1024 * 1024) {
            true -> {
                // The threshold is 7 × 1024 × 1024 = 7,340,032 bytes of the full URL.
                UrlGetBlock(cacheMode, cacheKey, paramMd5).let { NetDeferred(async(Dispatchers.IO + SupervisorJob()) { getTvShowRequest(url, null, it) }) }
            }
            else -> {
                // The POST still targets the URL that carries the query string.
                TvShowCacheConfig(cacheMode, cacheKey, paramMd5).let { NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postTvShowRequest(url, null, it) }) }
            }
        }
    }


    // Failures from any branch surface here when awaiting.
    return deferred.await().data
}
