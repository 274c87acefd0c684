/*
 * Sends one album search and returns the data object of its BaseResponse. The caller's map gets
 * fixed client fields. It is then either encrypted into a JSON POST body for one base-URL prefix,
 * or encoded into a URL query sent by GET, or sent by postLargeRequest when that URL is too large.
 * Cache settings and the derived request key go to whichever request block is used.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

suspend fun CoroutineScope.searchAlbumRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject {
    var requestKey = cacheKey
    // The key is taken before the common fields are added, so the per-call expired_date never
    // enters it; with neither cacheMode nor cacheKey it stays empty.
    requestKey = requestKey ?: if (cacheMode != null) GSON.toJson(map) else ""
    map["env"] = "release"
    // The map is changed in place: lang and uid keep values the caller supplied, while the other
    // fields are overwritten.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = MyApplication.uniqueId
    map["timezone"] = UserDataHelper.getInstance().timezone
    // valid for 12 hours from now, in seconds
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    // Only this host prefix gets the encrypted JSON body posted to the bare base URL.
    var json = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
        val jsonStr = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        Post<BaseResponse<JsonObject>>(
            API.BASE_URL,
            tag = null,
            PostSearchAlbumBlock(
                cacheMode,
                cacheKey,
                requestKey,
                jsonStr
            )
        )
    } else {
        val builder = StringBuilder()
        for ((key, value1) in map) {
            value1?.let {
                // 如果是数组或List就使用JSON转换为字符串
                val value = if (value1 is List<*> || value1 is kotlin.Array<*>) {
                    JSON.toJSONString(value1)
                } else {
                    value1.toString()
                }
                builder.apply {
                    // The first non-null pair opens the query with '?' and later ones use '&',
                    // e.g. {a=1, b=null, c=["x"]} gives ?a=1&c=%5B%22x%22%5D.
                    if (toString().isEmpty()) {
                        append("?$key=").append(
                            URLEncoder.encode(value, "utf-8")
                        )
                    } else {
                        append("&$key=").append(
                            URLEncoder.encode(value, "utf-8")
                        )
                    }
                }
            }
        }
        val query = "${API.BASE_URL}$builder"
        // The limit is 7,340,032 UTF-8 bytes of the whole URL; at or above it, the same URL goes
        // through postLargeRequest instead of Get.
        if (query.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            Get<BaseResponse<JsonObject>>(
                query,
                tag = null,
                GetCacheBlock(
                    cacheMode,
                    cacheKey,
                    requestKey
                )
            )
        } else {
            postLargeRequest(
                query,
                tag = null,
                PostCacheBlock(
                    cacheMode,
                    cacheKey,
                    requestKey
                )
            )
        }
    }
    // Suspends until the chosen request finishes and returns only its data field.
    return json.await().data
}
