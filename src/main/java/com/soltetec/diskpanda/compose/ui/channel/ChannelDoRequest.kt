/*
 * Adds shared fields to the caller's map in place, sends it, and returns the response's data. With
 * one base-URL prefix the map is JSON-encoded with a cipher key and posted; otherwise it becomes a
 * URL-encoded query, sent by GET or, for very long URLs, by POST. A block object applies the cache
 * mode and key.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

suspend fun CoroutineScope.channelDoRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {
    // Computed before the shared fields are added, so a derived key reflects only the caller's
    // entries. It is the map's JSON only when a cache mode is set and the cache key is null, the
    // one case where the blocks read it.
    val paramMd5 = if (cacheMode == null || cacheKey != null) cacheKey ?: "" else GSON.toJson(map)
    map["env"] = "release"
    // A lang the caller supplied is kept, while the other fields are always overwritten.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // expired_date is the current time in seconds plus 43200 (12 hours). uid is put separately
    // only when the map has none (putExpiredDateAndHasUid returns false).
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, map, "timezone") / 1000 + 43200,
            map
        )
    ) {
        RequestParamHelpers.putUid(userDataHelper, map, "uid")
    }
    val net = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
        // Encrypted body sent as a POST to the base URL
        val data =
            HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val block = ChannelPostBlock(cacheMode, cacheKey, paramMd5, data)
        // The SupervisorJob replaces the scope's job as parent, so a failure does not cancel the
        // scope and is rethrown at the await below.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            channelPostRequest<Any>(API.BASE_URL, block = block)
        })
    } else {
        val parameter = StringBuilder()
        for ((key, value) in map) {
            // Null entries are left out of the query. Lists and arrays are sent as JSON text, and
            // other values via toString.
            value ?: continue
            val text = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else value.toString()
            parameter.apply {
                // The first pair opens the query with ?, and later ones are joined with &. Each
                // value is URL-encoded as UTF-8.
                if (isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "?", key, "=")
                    append(URLEncoder.encode(text, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "&", key, "=")
                    append(URLEncoder.encode(text, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, parameter)
        // Short query URLs go out as GET, longer ones as POST
        if (url.toByteArray().size < 7 * 1048576) {
            val block = ChannelGetBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                channelGetRequest<Any>(url, block = block)
            })
        } else {
            val block = ChannelPostCacheBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                channelPostRequest<Any>(url, block = block)
            })
        }
    }
    return net.await().data
}
