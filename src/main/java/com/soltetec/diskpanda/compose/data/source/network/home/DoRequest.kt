/*
 * Sends a parameter map to the app's API and returns the response's data object. It first derives
 * a cache key, then adds shared request fields to the caller's map itself. It then picks a
 * transport: for one host, an encrypted POST body; otherwise, a URL-encoded query string sent by
 * GET, or by POST once the URL reaches 7 MiB.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

private suspend fun HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject = coroutineScope {
    // The key is taken before the shared fields are added, so it reflects only the caller's
    // parameters. For example, with a cache mode, no key and the map {"a":1}, the key is {"a":1}.
    // With no cache mode it is cacheKey or an empty string.
    val paramMd5 = when {
        cacheMode == null || cacheKey != null -> cacheKey ?: ""
        else -> GSON.toJson(this@doRequest)
    }
    // The receiver is modified in place, so the caller's map keeps these fields afterwards. A
    // caller-supplied "lang" is left untouched.
    this@doRequest.apply {
        put("env", "release")
        if (!containsKey("lang")) put("lang", MyApplication.deviceLang)
        put("app_version", "12.4")
        put("platform", "android")
        put("open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "APP_ID_PLACEHOLDER", "channel", "internationalWeb"))
        // The helper's millisecond value becomes seconds, plus 12 hours (43200 s).
        val time = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, this, "timezone") / 1000  + 12 * 3600
        // putUid runs only when the previous helper call returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", time, this)) {
            RequestParamHelpers.putUid(UserDataHelper, this, "uid")
        }
    }
    // For this host, the whole map is sent as one encrypted "data" form field rather than as URL
    // parameters.
    val deferred = if (API.BASE_URL.contains("http://api.cloudhost.example")) {
        val requestBody = JSON.toJSONString(this@doRequest)
        val encryptBody = HttpUtils.encodeBody(requestBody, CipherKeys.getCiperKeys("febbox"))
        val block : (BodyRequest) -> Unit = { request ->
            if (cacheMode != null) {
                request.setCacheMode(cacheMode)
                if (cacheKey == null) {
                    request.setCacheKey(paramMd5)
                } else {
                    request.setCacheKey(cacheKey)
                }
            }
            request.param("data", encryptBody)
        }
        Post<BaseResponse<JsonObject>>(API.BASE_URL, block = block)
    } else {
        val urlParams = StringBuilder().apply {
            // Null values are dropped, and lists or arrays are sent as JSON text before URL
            // encoding.
            this@doRequest.forEach { (key, value) ->
                if (value == null) return@forEach
                val encodedValue = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }

                append(if (isEmpty()) "?" else "&") // 如果 StringBuilder 是空的，使用 '?' 分隔符
                append("$key=")
                append(URLEncoder.encode(encodedValue, "utf-8"))
            }
        }.toString()

        val fullUrl = "${API.BASE_URL}$urlParams"

        val byteArray = fullUrl.toByteArray()
        // The limit is 7340032 bytes. Longer URLs are POSTed to the same URL, with the parameters
        // still in the query string.
        if (byteArray.size < 7 * 1024 * 1024) {
            val block : (UrlRequest) -> Unit = { request ->
                if (cacheMode != null) {
                    request.setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        request.setCacheKey(paramMd5)
                    } else {
                        request.setCacheKey(cacheKey)
                    }
                }
            }
            Get<BaseResponse<JsonObject>>(fullUrl, block = block)
        } else {
            val block : (BodyRequest) -> Unit = { request ->
                if (cacheMode != null) {
                    request.setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        request.setCacheKey(paramMd5)
                    } else {
                        request.setCacheKey(cacheKey)
                    }
                }
            }
            Post<BaseResponse<JsonObject>>(fullUrl, block = block)
        }
    }
    // The call suspends until the request completes, and a failure surfaces from await.
    deferred.await().data
}
