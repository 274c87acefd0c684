/*
 * Builds a request from a parameter map, sends it to API.BASE_URL and returns the payload of the
 * decoded BaseResponse. The extension first derives a cache key, then adds fixed and user
 * parameters to the map itself, then picks one of three transports: an encoded JSON POST body for
 * one base-URL prefix, a query-string GET otherwise, or a POST to that URL once it reaches 7340032
 * bytes. Cache mode and key are applied the same way on every path.
 */
package com.soltetec.diskpanda.compose.ui.music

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
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody.Companion.toRequestBody

suspend inline fun <reified T> HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null): T? = coroutineScope {
    val params = this@doRequest

    // The key is taken before the common parameters are added, so a generated key is the JSON of
    // the caller's own entries only; with no cache mode and no key it is an empty string and is
    // not used.
    val cacheKeyStr: String = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    // These writes change the caller's map, overwriting any env, app_version or platform it held;
    // lang is kept if already present.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid", "com.example.cloudstore", "channel", "internationalWeb"
    )
    // Expiry is the current time in seconds plus 43200, twelve hours ahead; uid is put separately
    // only when putExpiredDateAndHasUid returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    val data = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
        // 走 加密算法 逻辑
        val json = JSON.toJSONString(params)
        val biteBody: String = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<T>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKeyStr)
            }
            body = biteBody.toRequestBody()
        }.await()
    } else {
        val entries: Set<Map.Entry<String, Any?>> = params.entries
        val builder: StringBuilder = StringBuilder()
        for ((key, value1) in entries) {
            if (value1 == null) {
                continue
            }
            // Lists and arrays become JSON text before encoding, e.g. listOf(1, 2) gives [1,2],
            // sent as %5B1%2C2%5D.
            val value = if (value1 is List<*> || value1 is Array<*>) {
                JSON.toJSONString(value1)
            } else {
                value1.toString()
            }
            if (builder.isEmpty()) {
                builder.append("?").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
            } else {
                builder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val url = API.BASE_URL + builder
        val length = url.toByteArray().size
        //7*1024*1024=7340032
        if (length < 7340032) {
            Get<BaseResponse<T>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKeyStr)
                }
            }.await()
        } else {
            Post<BaseResponse<T>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKeyStr)
                }
            }.await()
        }
    }
    // Only the data field of the wrapper is returned, so a response without data yields null.
    data.data
}
