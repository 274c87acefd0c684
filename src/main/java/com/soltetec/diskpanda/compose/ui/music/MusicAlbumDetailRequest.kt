/*
 * Sends an album detail request and returns the response's data. It adds fixed client fields,
 * language, time zone, expiry and user id to the caller's map, then picks a transport: an
 * encrypted JSON POST for one base URL, otherwise a GET with the map as query string, or a POST
 * when that URL grows too large.
 */
package com.soltetec.diskpanda.compose.ui.music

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

suspend fun CoroutineScope.musicAlbumDetailRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): MusicAlbumDetailResponse? {
    // Computed before the map is changed below, so a derived key holds only the caller's own
    // parameters.
    val finalCacheKey = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // Expiry is the current time in seconds plus 43200, twelve hours: 1,700,000,000,000 ms gives
    // 1,700,043,200; putUid runs only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(companion, map, "uid")
    }
    val result = if (API.BASE_URL.startsWith("http://api.example")){
        val json = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val task = MusicAlbumDetailPostBlock(cacheMode, cacheKey, finalCacheKey, json)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postMusicAlbumDetail(url, null, task)
        })
    }else{
        // Builds the query from non-null entries in map iteration order: the first gets "?", the
        // rest "&"; lists and arrays become JSON, and values are UTF-8 URL-encoded, so {a=1,
        // c=[x]} can give ?a=1&c=%5B%22x%22%5D.
        val s = StringBuilder()
        map.forEach { (k, v) ->
            if (v != null) {
                val str = if (v is List<*> || v is Array<*>) JSON.toJSONString(v) else v.toString()
                if (s.toString() == "") {
                    s.append("?").append(k).append("=")
                        .append(URLEncoder.encode(str, "utf-8"))
                } else s.append("&").append(k).append("=").append(
                    URLEncoder.encode(
                        str,
                        "utf-8"
                    )
                )
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, s)
        val body = url.toByteArray()
        // A URL under 7 MiB (7,340,032 bytes) is sent as a GET; a longer one goes out as a POST.
        if (body.size < 7 * 1024 * 1024) {
            val task = MusicAlbumDetailGetBlock(cacheMode, cacheKey, finalCacheKey)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getMusicAlbumDetail(url, null, task)
            })
        } else {
            val task = MusicAlbumDetailPostCacheBlock(cacheMode, cacheKey, finalCacheKey)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postMusicAlbumDetail(url, null, task)
            })
        }
    }
    // Suspends until the chosen request finishes; null comes back when the response's data field
    // is null.
    return result.await().data
}
