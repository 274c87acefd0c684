/*
 * Creates a movie list holding one IMDb id. On the IO dispatcher it fills the request map with
 * shared environment, language, device, timezone, expiry and uid entries. It then sends the map
 * either as an encrypted POST body or as a URL-encoded query. The call suspends until the response
 * arrives and returns its data field.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddMediaToMovieListViewModel.sendCreateMovieList(title: String, imdbId: String): Any? {
    val map = Api.createMovieList(title, "", listOf(imdbId))
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // Both cache values are null, so no cache mode is set below and the key comes from the
        // cacheKey fallback.
        val key = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
        map["env"] = "release"
        // Keeps any lang already supplied by Api.createMovieList.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The expiry is the returned value divided by 1000 plus 43200. With a millisecond clock
        // that is twelve hours ahead. The uid is added separately only when this call returns
        // false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
            com.drake.net.RequestParamHelpers.putUid(companion, map, "uid")
        }
        val deferred = if (API.BASE_URL.contains("http://api.example")) {
            // This host takes all parameters as one encrypted body
            val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<Any>>(API.BASE_URL) {
                if (cacheMode != null) setCacheMode(cacheMode)
                setCacheKey(key)
                param("data", data)
            }
        } else {
            val builder = StringBuilder()
            for ((name, value) in map) {
                if (value != null) {
                    // Null values are skipped. Lists and arrays are sent as JSON text, and
                    // everything else uses toString.
                    val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                    // The first parameter opens the query with "?" and later ones use "&", giving
                    // for example "?env=release&platform=android".
                    if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                        builder.append("?").append(name).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    builder.append("&").append(name).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // Long query strings are sent as POST instead of GET
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) setCacheMode(cacheMode)
                    setCacheKey(key)
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) setCacheMode(cacheMode)
                    setCacheKey(key)
                }
            }
        }
        // Any exception from the request surfaces here and propagates to the caller.
        deferred.await().data
    }
}
