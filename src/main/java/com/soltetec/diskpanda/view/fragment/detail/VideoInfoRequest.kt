package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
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

/**
 * Adds the shared params to the caller's map, so the caller sees the changes. It then sends the
 * request as an encrypted POST, a GET, or a plain POST, and returns the response's data, which may
 * be null.
 */
suspend inline fun CoroutineScope.requestVideoInfo(map: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): VideoInfo? {
    // Taken before the shared params are added, so a derived cache key depends only on the
    // caller's params. It is the map's JSON only when caching is on and no key is given, otherwise
    // the key or an empty string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    map["env"] = "release"
    // A "lang" passed in by the caller is kept.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        a_2.l(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // refreshUserId runs only when ensureExpiry returns false. Worked number: a readUserLong
    // result of 1,700,000,000,000 gives 1,700,000,000 + 43200 = 1,700,043,200.
    if (!a_2.y(
            "expired_date",
            "uid",
            a_2.d(
                UserDataHelper, map,
                "timezone"
            ) / 1000 + 43200, map
        )
    ) {
        a_2.u(UserDataHelper, map, "uid")
    }
    val path = API.BASE_URL
    // This host takes the parameters as an encrypted POST body
    if (path.startsWith("http://api.service.example")) {
        // The whole map, shared params included, goes out as one JSON string.
        val jsonString = JSON.toJSONString(map)
        val encodeString = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob replaces the scope's Job as parent, so a failure here cannot
        // cancel the caller's scope. Cancelling the scope does not stop this call, and the error
        // still surfaces at await.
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
        // Null values are dropped, and lists or arrays go as JSON. The order is HashMap iteration
        // order, not insertion order.
        for ((key, value) in map) {
            if (value != null) {
                val valueStr = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first param gets "?" and the rest "&". For example, {a=1, b="x y"} gives
                // "?a=1&b=x+y".
                if (param.isNotEmpty()) {
                    androidx.compose.ui.focus.a_2.A(param, "&", key, "=")
                    param.append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    androidx.compose.ui.focus.a_2.A(param, "?", key, "=")
                    param.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        var urlWithParams = a_2.k(API.BASE_URL, param)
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
