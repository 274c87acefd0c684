/*
 * Loads the first page of a user's article list on the IO dispatcher and returns the data field of
 * the decoded response. It enriches the query map with environment, device, time and uid fields,
 * then picks a transport by base URL: a GET with URL-encoded query, a POST to that URL when it is
 * too long, or a POST of an encoded JSON body.
 */
package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.GetCacheBlock
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun fetchUserArticleList(uid: String): UserArticleResponse {
    val getParam = Api.getUserArticleList(uid, 1, 10, 0)

    return withContext(Dispatchers.IO) {
        val params = getParam
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // With cacheMode null here, the first branch is not taken, so cacheMd5 is cacheKey or the
        // empty fallback, and it is handed on to whichever cache block is built below.
        var cacheMd5: String = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }

        params["env"] = "release"
        // A lang already supplied by the query builder is kept; only a missing one is filled from
        // the device.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.getDeviceLang()
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            params,
            "appid", "com.example.diskapp",
            "channel", "internationalWeb"
        )

        // Converts the current time from milliseconds to seconds, then shifts it by a fixed 43200
        // seconds before it is passed as the expiry argument.
        val timestampSec = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200
        // When this helper returns false, uid is put in by a second call.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", timestampSec, params)) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, params, "uid")
        }

        val requestDeferred = if (!API.BASE_URL.startsWith("http://storage-api.example")) {
            val builder = StringBuilder()
            // Null values are dropped, lists and arrays are sent as JSON text, and the first pair
            // opens with "?" while later ones use "&".
            params.entries.forEach { (key, value) ->
                if (value != null) {
                    val valueStr = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    if (builder.length == 0) {
                        builder.append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                    } else {
                        builder.append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
            }
            val requestBuilder = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // The size is counted in UTF-8 bytes of the full URL, not in characters.
            val payloadSize = requestBuilder.toByteArray().size
            // URLs of 7 MiB or more go through a separate request block
            if (payloadSize < 7340032) {
                async(Dispatchers.IO + SupervisorJob()) {
                    Get<BaseResponse<UserArticleResponse>>(requestBuilder, null, GetCacheBlock(cacheMode, cacheKey, cacheMd5)).await()
                }
            } else {
                async(Dispatchers.IO + SupervisorJob()) {
                    Post<BaseResponse<UserArticleResponse>>(requestBuilder, null, PostCacheBlock(cacheMode, cacheKey, cacheMd5)).await()
                }
            }
        } else {
            // For this base URL, the whole parameter map is serialized to JSON and encoded with a
            // named cipher key, then sent as the body instead of a query.
            val cipherKey = CipherKeys.getCiperKeys("febbox")
            val requestData = HttpUtils.encodeBody(JSON.toJSONString(params), cipherKey)
            async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResponse<UserArticleResponse>>(API.BASE_URL, null, PostCacheDataBlock(cacheMode, cacheKey, cacheMd5, requestData)).await()
            }
        }

        // Suspends until the chosen request finishes; a failure is rethrown here, and otherwise
        // the response's data is returned as is.
        val response = requestDeferred.await()
        response.data
    }
}
