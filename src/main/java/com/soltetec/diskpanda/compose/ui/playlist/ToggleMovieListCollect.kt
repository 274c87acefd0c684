/*
 * Toggles whether the movie list from the detail screen's navigation arguments is collected, by
 * building an un-collect or collect parameter map from its id and passing it to doRequest.
 * doRequest adds shared request parameters on the IO dispatcher. Depending on the base URL and the
 * encoded URL's size, it then either encrypts the parameters into a POST body or encodes them as a
 * query string for GET or POST. It awaits the response and returns its data field.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.Net
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private suspend fun MovieListDetailViewModel.toggleMovieListCollect(currentState: MovieListDetailState)
= when {
    /** 收藏或取消 **/
    (currentState as MovieListDetailState.Success).collect -> {
        doRequest(Api.unCollectMovieList(navArgs.movieList.id))
    }
    else -> {
        doRequest(Api.collectMovieList(navArgs.movieList.id))
    }
}

// Adds the common parameters, sends the request on the IO dispatcher and returns the response data.
private suspend fun doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? = withContext(Dispatchers.IO) {
    // The key is computed before the common parameters are added, so a derived key covers only the
    // caller's entries. For example, a cacheMode with a null cacheKey gives the JSON of the
    // caller's map. Without a cacheMode, the key is unused.
    val key = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    // A caller-supplied lang is kept, while the other common fields overwrite any existing value.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // expired_date is based on the current time in seconds plus 43200. When this helper returns
    // false, putUid adds the uid from the user data companion.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
        com.drake.net.RequestParamHelpers.putUid(companion, map, "uid")
    }
    val deferred: Deferred<BaseResponse<Any?>> = if (API.BASE_URL.startsWith("http://api.host.example")) {
        // This host takes the parameters as an encrypted body
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        // The new SupervisorJob gives this async a parent job other than the withContext scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            Net.post(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(key)
                }
                json(encodedBody)
            }.execute<BaseResponse<Any?>>()
        })
    } else {
        val builder = StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON text, other values via
        // toString, and all are URL-encoded as UTF-8.
        for ((name, value) in map) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first written parameter opens the query with "?", and later ones are joined
                // with "&".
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
        val bytes = url.toByteArray(Charsets.UTF_8)
        // A URL whose UTF-8 byte length is under 7340032 is sent as GET. A longer one is sent as a
        // POST to the same URL without a body.
        if (bytes.size < 7340032) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Net.get(url) {
                    cacheMode?.let {
                        setCacheMode(it)
                        setCacheKey(key)
                    }
                }.execute<BaseResponse<Any?>>()
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Net.post(url) {
                    cacheMode?.let {
                        setCacheMode(it)
                        setCacheKey(key)
                    }
                }.execute<BaseResponse<Any?>>()
            })
        }
    }
    // await rethrows a failed request, and only the response's data field is returned.
    deferred.await().data
}
