/*
 * Fetches article data for a uid and returns the data field of the parsed BaseResponse. It starts
 * from the map built by Api.getUserArticleList, adds shared fields, and then either posts an
 * encrypted body or sends the parameters in a URL query, depending on the base URL. All the work
 * runs on Dispatchers.IO, and the call suspends until the request's Deferred completes.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载文章详情
 */
internal suspend fun loadArticleDetail(uid: String): UserArticleResponse? {
    val params = Api.getUserArticleList(uid, 1, 10, 0)
    val cacheMode: CacheMode? = null
    val cacheKey: String? = null
    return withContext(Dispatchers.IO) {
        // This key is serialized before env, lang and the other shared fields are added, so it
        // depends only on the parameters from getUserArticleList.
        val requestCacheKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        params["env"] = "release"
        // A lang value already in the map is kept, and only a missing one is filled from the
        // device.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.getDeviceLang()
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        // The helper writes the app id and channel into params, and its return value is stored
        // under open_udid.
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val userDataHelper = UserDataHelper.Companion
        // The expiry is the current time in seconds plus 43200; for 1_000_000_000 ms that is
        // 1_043_200. The uid is written only when this call returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200, params)) {
            RequestParamHelpers.putUid(userDataHelper, params, "uid")
        }
        val deferred: Deferred<BaseResponse<UserArticleResponse>>
        if (API.BASE_URL.startsWith("http://service.example")) {
            // 该服务器使用加密请求体
            val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            // The whole parameter map travels as one encrypted form field named data.
            deferred = Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: requestCacheKey)
                }
                param("data", body)
            }
        } else {
            val builder = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    // Lists and arrays are encoded as JSON, and any other value uses toString.
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first non-null pair starts with "?" and each later one with "&", e.g.
                    // "?env=release&platform=android".
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                    } else {
                        builder.append("&").append(key).append("=")
                    }
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + builder
            // 地址过长时改用 POST
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                deferred = Get<BaseResponse<UserArticleResponse>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: requestCacheKey)
                    }
                }
            } else {
                // This POST still carries the full query string in the URL, with no separate body.
                deferred = Post<BaseResponse<UserArticleResponse>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: requestCacheKey)
                    }
                }
            }
        }
        // await rethrows a failed request as an exception, and the returned data may be null.
        deferred.await().data
    }
}
