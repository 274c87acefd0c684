/*
 * Builds and sends a media request. The caller's map is extended in place with environment,
 * language, version, platform, device, timezone and user fields. It is then either encoded into a
 * POST body or turned into a query string. The query path uses GET unless the full URL reaches 7
 * MiB, and then POSTs that same URL. The chosen request's deferred result is awaited and the data
 * field of its BaseResponse is returned, with caching applied only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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

// Adds the common parameters, sends the request and returns the response data.
suspend fun sortMediaRequest(
    parameters: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): Any? {
    return coroutineScope {
        // The fallback key is the caller's parameters as JSON, taken before the common fields are
        // added, so per-call values such as the time-based expiry never change it; with neither
        // mode nor key it is empty and unused.
        val realCacheKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(parameters)
        } else {
            cacheKey ?: ""
        }
        parameters["env"] = "release"
        // A language already supplied by the caller is kept rather than replaced by the device
        // language.
        if (!parameters.containsKey("lang")) parameters["lang"] = MyApplication.getDeviceLang()
        parameters["app_version"] = "12.4"
        parameters["platform"] = "android"
        parameters["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(parameters, "appid", "APP_ID", "channel", "internationalWeb")
        val timezone1 = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, parameters, "timezone")
        // expired_date is the current time in seconds plus 43200, twelve hours ahead; uid is put
        // separately only when that helper reports none was set.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", (timezone1 / 1000) + 43200, parameters)) RequestParamHelpers.putUid(UserDataHelper, parameters, "uid")
        if (API.BASE_URL.startsWith("http://api.example")) {
            // The whole map, as JSON, is encoded with keys from CipherKeys and sent as the body to
            // the bare base URL.
            val realBody = HttpUtils.encodeBody(JSON.toJSONString(parameters), CipherKeys.getCiperKeys("febbox"))
            val realUrl = API.BASE_URL
            Post<BaseResponse<Any>>(realUrl, null) {
                body = realBody.toRequestBody()
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: realCacheKey)
                }
            }
        } else {
            val realUrl = StringBuilder()
            // Null values are dropped, lists and arrays become JSON, keys stay raw and values are
            // URL-encoded; the first pair gets '?', later ones '&', in HashMap order, so {a=1,
            // b=["x"]} could give ?a=1&b=%5B%22x%22%5D.
            parameters.forEach {
                val encodedKey = it.key
                var encodedValue = it.value
                if (encodedValue != null) {
                    if (encodedValue is List<*> || encodedValue is Array<*>) encodedValue = JSON.toJSONString(encodedValue)
                    if (realUrl.isEmpty()) {
                        realUrl.append("?", encodedKey, "=")
                        realUrl.append(URLEncoder.encode(encodedValue.toString(), "utf-8"))
                    } else {
                        realUrl.append("&", encodedKey, "=")
                        realUrl.append(URLEncoder.encode(encodedValue.toString(), "utf-8"))
                    }
                }
            }
            val queryUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, realUrl)
            // 1024 * 7 * 1024 is 7,340,032 bytes of the UTF-8 URL; below that a GET is sent, at or
            // above it a POST to the same URL.
            val isFile = queryUrl.toByteArray().size >= 1024 * 7 * 1024
            if (!isFile) {
                val realUrl1 = queryUrl
                Get<BaseResponse<Any>>(realUrl1, null) {
                    cacheMode?.let {
                        setCacheMode(it)
                        setCacheKey(cacheKey ?: realCacheKey)
                    }
                }
            } else {
                val realUrl1 = queryUrl
                Post<BaseResponse<Any>>(realUrl1, null) {
                    cacheMode?.let {
                        setCacheMode(it)
                        setCacheKey(cacheKey ?: realCacheKey)
                    }
                }
            }
        }.await().data
    }
}
