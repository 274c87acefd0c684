/*
 * Builds the search request for choosing a clean folder and returns only the data field of the
 * response. The function fills the caller's parameter map with environment, language, version,
 * platform, device, time and user fields. For one base-URL prefix it sends the map as an encoded
 * JSON POST body. For every other host it sends the map as a URL query string, using GET or POST
 * depending on the URL's byte length.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.getGSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/**
 * The caller's params map is changed in place, so it still holds every added field after the call
 * returns.
 */
suspend fun CoroutineScope.doStartSearchRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject? {
    // The key is derived before any fields are injected, so timestamps and device values never
    // change it; for example, params {"q":"a"} with a cache mode and no key give the key
    // {"q":"a"}.
    val cacheKey = when {
        cacheMode != null && cacheKey == null -> {
            getGSON().toJson(params)
        }
        cacheKey == null -> {
            ""
        }
        else -> {
            cacheKey
        }
    }
    params["env"] = "release"

    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }

    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb",
    )
    // The expiry is the current time in seconds plus 43200, which is 12 hours. putUid runs only
    // when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 12 * 3600,
            params
        )
    )
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    // On this branch the whole map, including lists, goes out as one JSON string encoded with the
    // named cipher key.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val key = CipherKeys.getCiperKeys("febbox")
        val paramsString = JSON.toJSONString(params)
        val body = HttpUtils.encodeBody(paramsString, key)
        val url = API.BASE_URL
        Post<BaseResponse<JsonObject>>(url) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey)
            }
            json(body)
        }
    } else {
        val sb = StringBuilder()
        // Non-null parameters go into the query string
        for ((key, value) in params) {
            if (value == null) continue
            // Lists and arrays become JSON before encoding, so listOf(1,2) is sent as %5B1%2C2%5D.
            val valueNew = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
            if (sb.isEmpty()) sb.append("?").append(key).append("=").append(URLEncoder.encode(valueNew, "utf-8"))
            else sb.append("&").append(key).append("=").append(URLEncoder.encode(valueNew, "utf-8"))
        }

        val url = API.BASE_URL + sb
        // URLs of 7 MB or more take the second request path
        val oneLength = url.toByteArray(Charsets.UTF_8).size

        // The threshold is 70*1024*1024/10, which is 7,340,032 bytes, measured after
        // percent-encoding.
        if (oneLength < (70 * 1024 * 1024 / 10) ) {
            Get<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey)
                }
            }
        } else {
            Post<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey)
                }
            }
        }
    }
    // A null data field in the response envelope is passed straight back to the caller.
    val response = deferred.await()
    val data = response.data
    return data
}
