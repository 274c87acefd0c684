/*
 * Sends the music download URL request for a parameter map and returns the list from the response
 * data. It first adds client, timezone, expiry and uid fields to the caller's map. One base-URL
 * prefix gets the map posted as an encoded JSON body. Any other prefix gets a URL-encoded query
 * string, sent as GET below the size limit and otherwise as an alternate POST. Each request runs
 * on the IO dispatcher.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.ui.music.MusicDownloadUrl
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.net.URLEncoder

internal suspend fun CoroutineScope.downloadMusicFilesRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): List<MusicDownloadUrl> {
    // The key is taken before the map is changed, so added fields never alter it; with cacheMode
    // set and cacheKey null it is the JSON of the caller's map.
    val key =
        if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    map["env"] = "release"
    // A caller-supplied lang is kept; only a missing one falls back to the device language.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // Now in milliseconds divided by 1000 gives seconds, plus 43200, as the expired_date value;
    // putUid runs only when this helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(companion, map, "uid")
    }
    val url = API.BASE_URL

    return coroutineScope {
        // This branch posts the whole map as an encoded JSON body instead of a query string.
        if (url.startsWith("http://api.example")) {
            val encodeBody =
                HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                ) {
                    downloadMusicFilesPostRequest(
                        url,
                        tag = null,
                        init = DownloadMusicFilesPostParams(
                            cacheMode,
                            cacheKey,
                            key,
                            encodeBody,
                        ),
                    )
                },
            )
        } else {
            val builder = StringBuilder()
            map.entries.forEach { e ->
                val key = e.key
                // Null values are dropped, so their keys never appear in the query.
                val it = e.value
                if (it != null) {
                    it.let {
                        // Lists and arrays are sent as JSON text and everything else by toString,
                        // then URL-encoded as UTF-8.
                        val value =
                            if (it is List<*> || it is Array<*>) JSON.toJSONString(it) else it.toString()

                        // While the query is still empty the key takes '?', and later keys take
                        // '&'.
                        if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                            androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                            builder.append(URLEncoder.encode(value, "utf-8"))
                        } else {
                            androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                            builder.append(URLEncoder.encode(value, "utf-8"))
                        }
                    }
                }
            }
            val completeUrl = RequestParamHelpers.urlWithQuery(url, builder)
            // Size is the UTF-8 byte count of the full URL, so multibyte characters count more
            // than once.
            val length = completeUrl.toByteArray().size
            // 请求地址不足 7 MB 时走普通请求
            if (length < 7340032) {
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        downloadMusicFilesGetRequest(
                            completeUrl,
                            tag = null,
                            init = DownloadMusicFilesGetCacheParams(
                                cacheMode,
                                cacheKey,
                                key,
                            ),
                        )
                    },
                )
            } else {
                // E.g. an 8,000,000-byte URL is at or above 7340032, so it goes through this
                // alternate POST with the complete URL.
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        downloadMusicFilesPostRequestAlt(
                            completeUrl,
                            tag = null,
                            init = DownloadMusicFilesPostCacheParams(
                                cacheMode,
                                cacheKey,
                                key,
                            ),
                        )
                    },
                )
            }
        }.await().data
    }
}
