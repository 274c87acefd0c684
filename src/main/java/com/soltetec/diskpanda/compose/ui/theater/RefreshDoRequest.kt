/*
 * Adds fixed client fields to the caller's parameters, sends them to the base API URL and returns
 * the data object of the response. For one host the parameters are JSON-encoded, encrypted and
 * posted as a single data field. Otherwise they are URL-encoded into a query string and sent by
 * GET, or by POST when too large. An optional cache mode and key are applied in every case.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

private suspend fun doRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject? = coroutineScope {
    // The default cache key is the JSON of the caller's parameters, taken before the fixed fields
    // below are added, so timestamps and uid do not change it.
    val paramMd5 = cacheKey ?: if (cacheMode != null) GSON.toJson(params) else ""
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // Expiry is the current time in seconds plus 43200 (12 hours); for example 5,000,000 ms gives
    // 5,000 + 43,200 = 48,200.
    val expiredDate = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 60 * 60 * 12
    val keepOrRefreshExpiry =
        RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, params)
    // The uid is added separately only when the expiry helper returns false.
    if (!keepOrRefreshExpiry) RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    // This host takes the parameters encrypted in the body; otherwise they go into the query string
    val result = if (API.BASE_URL.startsWith("http://api.example")) {
        val encryptedBody = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox"))
        refreshPostRequest(API.BASE_URL, null) {
            cacheMode?.let {
                setCacheMode(it)
                setCacheKey(cacheKey ?: paramMd5)
            }
            param("data", encryptedBody)
        }
    }else{
        val url = StringBuilder()
        // Null values are dropped, lists and arrays are sent as JSON text, and every value is
        // URL-encoded as UTF-8.
        for ((key, value) in params) {
            if (value != null) {
                val parameter = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first pair is prefixed with ? and every later one with &.
                if (url.isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(url, "?", key, "=")
                    url.append(URLEncoder.encode(parameter, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(url, "&", key, "=")
                    url.append(URLEncoder.encode(parameter, "utf-8"))
                }
            }
        }
        val requestUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, url)
        // Very long URLs are sent as POST instead of GET
        if (requestUrl.toByteArray().size < 1024 * 1024 * 7) {
            refreshGetRequest(requestUrl, null) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        } else {
            refreshPostRequest(requestUrl, null) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    // Awaiting rethrows any request failure; otherwise the response's data field, which may be
    // null, is returned.
    result.await().data
}
