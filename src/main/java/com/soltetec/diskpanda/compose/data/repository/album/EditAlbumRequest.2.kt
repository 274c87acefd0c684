package com.soltetec.diskpanda.compose.data.repository.album

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the common request fields to the album-edit parameters and returns only the response's
 * data field. await() throws when the request fails.
 */
suspend fun editAlbumRequest(id: Long, name: String, desc: String): Any? {
    val map = Api.editAlbum(id, name, desc)
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // Without an explicit cache key the request parameters as JSON serve as the key
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else {
            cacheKey ?: ""
        }
        // These fields are added after paramMd5 is computed, so a JSON-derived cache key never
        // includes them.
        map["env"] = "release"
        // A language already supplied by Api.editAlbum is kept.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = a_2.l(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        if (!a_2.y("expired_date", "uid", a_2.d(companion, map, "timezone") / 1000 + 43200, map)) {
            a_2.u(companion, map, "uid")
        }
        val deferred: Deferred<BaseResponse<Any>>
        if (API.BASE_URL.contains("http://api.example")) {
            // The whole map, including the common fields added above, is serialized and encoded
            // into a single body value.
            val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            deferred = Post<BaseResponse<Any>>(API.BASE_URL, null, AlbumDetailPostBlock(cacheMode, cacheKey, paramMd5, data))
        } else {
            // Parameters go into the query string of the URL
            val builder = StringBuilder()
            // Null values are dropped. Lists and arrays are sent as JSON text, and everything else
            // uses toString().
            for ((key, value) in map) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first parameter starts the query with "?" and each later one uses "&".
                    // Only values are URL-encoded, not keys.
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + builder
            // The limit is measured in UTF-8 bytes of the full URL, base URL included.
            deferred = if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<Any>>(url, null, AlbumDetailGetBlock(cacheMode, cacheKey, paramMd5))
            } else {
                // URLs of 7 MiB or more are sent as POST
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            }
        }
        deferred.await().data
    }
}
