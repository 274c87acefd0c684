/*
 * Fetches the theater home data list. It fills the caller's map with environment, language,
 * version, platform, device id, time and user entries, then picks a transport. For one base-URL
 * prefix, the map is serialized to JSON, encoded with a cipher key and posted as the body.
 * Otherwise the map becomes a query string sent by GET, or by POST once the URL reaches 7 MB. Each
 * path runs on the IO dispatcher, and the function suspends until the response's data arrives.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.TheaterHomeData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun requestTheaterHomeData(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String? = null
): List<TheaterHomeData> = coroutineScope {
    // Without an explicit cache key the serialized parameters serve as the key
    val cacheKeyOrParamString = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey.orEmpty()
    }

    // These entries are added after the cache key is computed. A key built from the map therefore
    // reflects only the caller's parameters, not the timestamp or uid.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the current time in seconds plus 12 hours. For example, 1_700_000_000_000 ms
    // gives 1_700_000_000 + 43_200 = 1_700_043_200. When the helper returns false, putUid supplies
    // the uid entry.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 3600,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val response = if (API.BASE_URL.startsWith("http://api.media-service.example")) {
        // Encrypted parameters are sent as the POST body
        val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val path = API.BASE_URL
        val config = MovieListPostRequestConfig(cacheMode, cacheKey, cacheKeyOrParamString, body)
        // The fresh SupervisorJob replaces this scope's job as parent, so the request is not a
        // child of coroutineScope. Its failures still reach the caller through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            PostHomeDataCall(path, null, config)(this)
        })
    } else {
        val builder = StringBuilder()
        for ((key, value) in map) {
            if (value != null) {
                // Null values are skipped entirely. Lists and arrays are sent as JSON, so
                // listOf(1, 2) becomes [1,2] and then %5B1%2C2%5D after URL encoding.
                val valueString = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first key gets a ? prefix and later ones get &, giving for example
                // ?lang=en&platform=android. HashMap iteration order decides which key comes
                // first.
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                }
                builder.append(URLEncoder.encode(valueString, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // The size is counted in encoded bytes rather than characters, because toByteArray uses
        // UTF-8.
        val size = url.toByteArray().size
        // URLs of 7 MB or more are sent as POST instead of GET
        if (size < 7 * 1024 * 1024) {
            val config = MovieListGetRequestConfig(cacheMode, cacheKey, cacheKeyOrParamString)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                GetHomeDataCall(url, null, config)(this)
            })
        } else {
            val config = MovieListPostCacheConfig(cacheMode, cacheKey, cacheKeyOrParamString)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                PostHomeDataCall(url, null, config)(this)
            })
        }
    }
    response.await().data
}
