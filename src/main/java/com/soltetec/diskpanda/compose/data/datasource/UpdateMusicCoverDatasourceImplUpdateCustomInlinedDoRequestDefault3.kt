/*
 * Stamps a caller's parameter map with shared request fields, sends one API call and returns the
 * data field of the decoded response. The base URL picks the transport. When it starts with the
 * listed prefix, the map is serialized to JSON, encoded and posted as a form field. Otherwise the
 * map becomes a URL-encoded query string sent by GET, or by POST once the URL reaches 7 MB. Cache
 * mode and key are applied the same way on each path.
 */
package com.soltetec.diskpanda.compose.data.datasource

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

suspend fun CoroutineScope.updateCustomInlinedDoRequestDefault3(
    parameters: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    val paramMd5: String

    // The key is derived before the shared fields are added below, so it reflects only the
    // caller's entries; with a cache mode, no key and parameters {"id":5}, the key becomes
    // {"id":5}.
    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(parameters)
    } else if (cacheKey == null) {
        paramMd5 = ""
    } else {
        paramMd5 = cacheKey
    }
    parameters["env"] = "release"
    // A caller-supplied lang is kept even when its value is null, since only key presence is
    // checked.
    parameters["lang"] = if (parameters.containsKey("lang")) parameters["lang"] else {
        MyApplication.deviceLang
    }
    val app_version: String = "12.4"
    parameters["app_version"] = app_version
    parameters["platform"] = "android"
    parameters["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(parameters, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the helper's returned milliseconds in seconds plus 43200, e.g.
    // 1,700,000,000,000 ms gives 1,700,043,200; putUid runs only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(
                UserDataHelper,
                parameters, "timezone"
            ) / 1000 + 43200,
            parameters
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, parameters, "uid")
    }


if (API.BASE_URL.startsWith("http://api.example")) {
    val jsonString = JSON.toJSONString(parameters)
    val data = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
    return Post<BaseResponse<Any>>(
        API.BASE_URL
    ) {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            if (cacheKey == null) setCacheKey(paramMd5)
            else setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
        param("medium", "internationalWeb")
    }.await().data


} else {
    val query = StringBuilder()
    // Null values are dropped, while lists and arrays are sent as JSON text, e.g. {a=1, b=[2,3]}
    // gives ?a=1&b=%5B2%2C3%5D, with pair order following HashMap iteration.
    parameters.entries.forEach { param ->
        var paramValue: String
        if (param.value != null) {
            if (param.value is List<*> || param.value is Array<*>) paramValue = JSON.toJSONString(
                param.value
            )
            else paramValue = param.value.toString()
            if (query.isEmpty()) query.append("?").append(param.key).append("=")
                .append(
                    URLEncoder.encode(
                        paramValue,
                        "utf-8"
                    )
                )
            else query.append("&").append(param.key).append("=")
                .append(
                    URLEncoder.encode(
                        paramValue,
                        "utf-8"
                    )
                )
        }
    }
    val url = API.BASE_URL + query
    // The limit is measured in UTF-8 bytes of the full URL, not characters.
    val byteData = url.toByteArray()
    // URLs of 7 MB or more are sent as POST instead of GET
    return if (byteData.size < 7 * 1024 * 1024) {
        Get<BaseResponse<Any>>(
            url
        ) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) setCacheKey(paramMd5)
                else setCacheKey(cacheKey)
            }
        }.await().data
    } else {
        // The oversized POST keeps the parameters in the URL and adds no body.
        Post<BaseResponse<Any>>(
            url
        ) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) setCacheKey(paramMd5)
                else setCacheKey(cacheKey)
            }
        }.await().data
    }
}
}
