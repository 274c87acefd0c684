/*
 * Adds shared fields to a caller's parameter map and sends it as one request, returning only the
 * response's data field. The base URL picks the transport: an encrypted JSON POST, or a query
 * string sent by GET, or by POST when the URL is too long. When a cache mode is given, the request
 * is cached under a key made from the caller's own parameters.
 */
package com.soltetec.diskpanda.compose.ui.channel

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
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.startsWith
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

internal suspend inline fun <reified T> HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): T? = coroutineScope {
    // The key is built before the shared fields are added, so it reflects only the caller's
    // entries. It is empty when neither a key nor a cache mode is given.
    val paramMd5 = cacheKey ?: (if (cacheMode != null) GSON.toJson(this@doRequest) else null) ?: ""
    this@doRequest["env"] = "release"
    // A caller-supplied lang is kept; the other shared fields always overwrite the map.
    if (this@doRequest.containsKey("lang") == false) {
        this@doRequest["lang"] = MyApplication.getDeviceLang()
    }
    this@doRequest["app_version"] = "12.4"
    this@doRequest["platform"] = "android"
    this@doRequest["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this@doRequest, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The expiry is the current time in seconds plus 12 hours, so 1,000,000 becomes 1,043,200.
    // When this call returns false, uid is added separately below.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, this@doRequest, "timezone") / 1000 + 12 * 3600,
            this@doRequest
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, this@doRequest, "uid")
    }
    var deferred: Deferred<BaseResponse<T>>
    if (API.BASE_URL.startsWith("http://api.example")) {
        // 该接口需要加密后的请求体
        val body = HttpUtils.encodeBody(
            JSON.toJSONString(this@doRequest),
            CipherKeys.getCiperKeys("febbox")
        )
        deferred = Post<BaseResponse<T>>(API.BASE_URL) {
            cacheMode?.let {
                setCacheMode(it)
                setCacheKey(paramMd5)
            }
            json(body)
        }
    } else {
        val sb = StringBuilder()
        val set = this@doRequest.entries
        // Null values are dropped. Lists and arrays become JSON text before URL-encoding. Only the
        // first pair gets the "?" prefix.
        set.forEach {
            val key = it.key
            var value = it.value
            if (value != null) {
                var valueStr = if (value is List<*>) {
                    JSON.toJSONString(value)
                } else if (value is Array<*>) {
                    JSON.toJSONString(value)
                } else
                     value.toString()
                if (sb.length == 0) {
                    sb.append("?").append(key).append("=")
                        .append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=")
                        .append(URLEncoder.encode(valueStr, "utf-8"))

                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // URL 过长时改用 POST 发送
        deferred = if ((url.toByteArray().size < 7 * 1024 * 1024)) {
            Get<BaseResponse<T>>(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(paramMd5)
                }
            }
        } else {
            Post<BaseResponse<T>>(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(paramMd5)
                }
            }
        }
    }
    // Request failures are rethrown here, and the result can be null.
    deferred.await().data
}
