package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.ui.focus.ClassUtils
import com.alibaba.fastjson.JSON
import com.drake.net.buildUrl
import com.drake.net.cache.CacheMode
import com.drake.net.ensureUid
import com.drake.net.getOpenUdid
import com.drake.net.getTimezoneValue
import com.drake.net.internal.NetDeferred
import com.drake.net.putIfNotExpired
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

suspend fun CoroutineScope.movieDetailDoRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // Computed before the fixed fields below are added, so a key built from the map covers only
    // the caller's parameters. Without a cache mode it is the given key or empty.
    val paramMd5 = cacheMode?.let {
        cacheKey ?: GSON.toJson(map)
    } ?: cacheKey ?: ""

    map["env"] = "release"
    // A caller-supplied language is kept, while the other fields are always overwritten.
    if (!map.containsKey("lang"))
        map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = getOpenUdid(map, "appid", "com.topspeed.febbox2", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    var timestamp = getTimezoneValue(companion, map, "timezone")
    // Divide by 1000, then add 43200. For example, 1,000,000 gives 1000 + 43200 = 44200.
    timestamp = timestamp / 1000 + 43200
    if (!putIfNotExpired("expired_date", "uid", timestamp, map)) {
        ensureUid(companion, map, "uid")
    }

    val apiUrl = API.BASE_URL
    if (apiUrl.startsWith("http://service.example")) {
        val data = JSON.toJSONString(map)
        val encode = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        // Each request runs on the IO dispatcher in its own supervisor job
        return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>(apiUrl, null, PostBlock(cacheMode, cacheKey, paramMd5, encode))
        }).await().data
    } else {
        val sb = StringBuilder()
        // Null values are skipped, and lists and arrays become JSON text. Every value is
        // URL-encoded as UTF-8, and order follows HashMap iteration.
        map.forEach {
            val value = it.value
            if (value != null) {
                val string = when (value) {
                    is List<*> -> {
                        JSON.toJSONString(value)
                    }

                    is Array<*> -> {
                        JSON.toJSONString(value)
                    }

                    else -> {
                        value.toString()
                    }
                }
                if (sb.isEmpty()) {
                    ClassUtils.appendParam(sb, "?", it.key, "=")
                    sb.append(URLEncoder.encode(string, "utf-8"))
                } else {
                    ClassUtils.appendParam(sb, "&", it.key, "=")
                    sb.append(URLEncoder.encode(string, "utf-8"))
                }

            }
        }
        val url = buildUrl(apiUrl, sb)
        // The limit counts UTF-8 bytes, so a non-ASCII character can weigh several.
        val fileSize = url.toByteArray(Charsets.UTF_8).size
        // Too long URLs are sent as POST instead of GET
        return if (fileSize < 7340032) {
            return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest<Any>(
                    url, null, GetBlock(cacheMode, cacheKey, paramMd5)
                )
            }).await().data
        } else {
            // The full query stays in the URL, and this block only sets caching.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any>(
                    url, null, PostCacheBlock(cacheMode, cacheKey, paramMd5)
                )
            }).await().data
        }
    }
}
