/*
 * Sends a map of parameters to API.BASE_URL and returns only the data field of the reply. The
 * caller's map is first filled in place with fixed and user fields. One host then receives the map
 * as an encrypted form POST, while any other host gets it as a URL query, sent by GET or by POST
 * once the URL reaches 7 MB. Cache mode and key, when given, are applied through the block
 * builders.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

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

suspend fun CoroutineScope.updateDirectoryEnabledRequest(
    map: HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null
): Any? {
    // This is computed before the map is filled, so a JSON-derived cache key covers only the
    // caller's own entries and does not change with the time-based fields added below.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    map["env"] = "release"
    // A caller-supplied lang is kept, while env, app_version and platform are always overwritten.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.getDeviceLang()
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // expired_date is built from the value returned by putTimezoneAndGetNowMillis, divided by
    // 1000, plus 43200. putUid runs only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(userDataHelper, map, "uid")
    }
    val url = API.BASE_URL

    val deferred = if (url.startsWith("http://api.cloud.example")) {
        // This host takes the parameters as an encrypted form body
        val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<Any>>(API.BASE_URL, null, directoryOrderFormBlock(cacheMode, cacheKey, paramMd5, body))
    } else {
        val urlParam = StringBuilder()
        map.forEach { (k, v) ->
            if (v != null) {
                // Example: if a=1 comes first and b = listOf("x"), b becomes ["x"], encoded as
                // %5B%22x%22%5D, which gives ?a=1&b=%5B%22x%22%5D. Null values are skipped
                // entirely.
                val value = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }
                if (urlParam.isEmpty()) androidx.compose.ui.focus.QueryStringHelpers.appendKey(
                    urlParam, "?", k, "="
                ) else androidx.compose.ui.focus.QueryStringHelpers.appendKey(
                    urlParam, "&", k, "="
                )
                urlParam.append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val toUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlParam)
        // URLs of 7 MB or more are sent as POST instead of GET
        if (toUrl.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<Any>>(toUrl, null, directoryOrderUrlBlock(cacheMode, cacheKey, paramMd5))
        }
        else Post<BaseResponse<Any>>(toUrl) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(if (cacheKey == null) paramMd5!! else cacheKey)
            }
        }
    }

    // Only data is returned, so the response's other fields never reach the caller.
    val response = deferred.await()
    return response.data
}
