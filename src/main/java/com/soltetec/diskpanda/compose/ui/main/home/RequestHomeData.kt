/*
 * Sends one home-data request and returns the data field of the decoded response. The caller's map
 * is first extended in place with common fields. It is then either encoded into one posted body or
 * written out as a URL query, depending on the base URL, and a cache mode, when given, is applied
 * in every branch.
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
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.requestHomeData(
    requestBody: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {
    // Computed before the map is extended, so a derived key reflects only the caller's own
    // parameters; it is read only when cacheMode is non-null.
    val paramMd5 = cacheKey ?: (if (cacheMode == null) "" else GSON.toJson(requestBody))
    // These writes change the caller's map, so the caller sees the added fields after the call.
    requestBody["env"] = "release"
    if (!requestBody.containsKey("lang")) {
        requestBody["lang"] = MyApplication.deviceLang
    }
    requestBody["app_version"] = "12.4"
    requestBody["platform"] = "android"
    requestBody["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        requestBody,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb",
    )
    // The expiry passed is the current time in seconds plus 43,200; for example, 5,000,000 ms
    // gives 5,000 + 43,200 = 48,200. When this call returns false, uid is added through putUid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, requestBody, "timezone") / 1_000 + 43_200,
            requestBody,
        )) {
        RequestParamHelpers.putUid(
            UserDataHelper, requestBody, "uid",
        )
    }

    // Base URLs with this prefix get the whole map as JSON, encoded with the named cipher keys and
    // sent as the POST body.
    val response: BaseResponse<Any> = if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(requestBody),
            CipherKeys.getCiperKeys("febbox")
        )
        Post<BaseResponse<Any>>(API.BASE_URL) {
            body = encodedBody.toRequestBody()
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
        }.await()
    } else {
        val stringBuilder = StringBuilder()
        for (entry in requestBody) {
            // Null values are dropped, and lists and arrays become JSON text; for example,
            // listOf(1, 2) gives [1,2], which is sent as %5B1%2C2%5D after UTF-8 URL encoding.
            if (entry.value != null) {
                val value: String
                if ((entry.value is List<*>) || (entry.value is Array<*>)) {
                    value = com.alibaba.fastjson.JSON.toJSONString(entry.value)
                } else {
                    value = entry.value.toString()
                }
                // The first parameter starts the query with ?, and every later one starts with &.
                if (stringBuilder.toString().length == 0) {
                    stringBuilder.append("?").append(entry.key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                } else {
                    stringBuilder.append("&").append(entry.key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val buildedUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, stringBuilder)
        // URLs of 7 MiB and more are sent as POST instead of GET
        if (buildedUrl.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(buildedUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await()
        } else {
            Post<BaseResponse<Any>>(buildedUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await()
        }
    }
    // Only the data field is returned, and the rest of BaseResponse is discarded here.
    return response.data
}
