package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the shared client fields to the caller's map in place, sends the request, and returns the
 * response's data field.
 */
suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any {
    // Taken before the shared fields are added, so a derived cache key reflects only the caller's
    // parameters. An explicit cacheKey always wins.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else cacheKey ?: ""
    map["env"] = "release"
    // A caller-supplied lang is kept, while env, app_version and platform are always overwritten.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.a_2.l(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    val userDataHelper = UserDataHelper.Companion
    if (!com.drake.net.a_2.y(
            "expired_date",
            "uid",
            com.drake.net.a_2.d(userDataHelper, map, "timezone") / 1000 + 60 * 60 * 12,
            map
        )
    ) {
        com.drake.net.a_2.u(userDataHelper, map, "uid")
    }
    // This host gets the whole map as one encoded JSON body instead of a query string.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        doRequestPost(API.BASE_URL, null, DoRequestDataConfig(cacheMode, cacheKey, paramMd5, data))
    } else {
        // Append every non-null parameter to the query string, lists and arrays as JSON
        val builder = StringBuilder()
        for ((key, value) in map) {
            if (value != null) {
                // Null values are skipped. Lists and arrays go out as JSON, so listOf(1, 2) is
                // sent as [1,2].
                val param = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else JSON.toJSONString(value)
                if (com.drake.net.a_2.c("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.a_2.A(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(param, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.a_2.A(builder, "&", key, "=")
                builder.append(URLEncoder.encode(param, "utf-8"))
            }
        }
        val url = com.drake.net.a_2.k(API.BASE_URL, builder)
        // URLs below 7 MiB go out as GET, longer ones as POST
        if (url.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            // The limit is 7 * 1024 * 1024 = 7340032 bytes, counted in UTF-8 bytes, so multi-byte
            // characters reach it sooner.
            doRequestGet(url) {
                cacheMode?.let { mode ->
                    setCacheMode(mode)
                    if (cacheKey == null) setCacheKey(paramMd5)
                    else setCacheKey(cacheKey)
                }
            }
        } else {
            // Too long for GET, so it is posted to the same full URL with the parameters still in
            // the query.
            doRequestPost(url, null, DoRequestPostCacheConfig(cacheMode, cacheKey, paramMd5))
        }
    }
    return deferred.await().data
}
