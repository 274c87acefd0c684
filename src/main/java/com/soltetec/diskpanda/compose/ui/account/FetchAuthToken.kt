/*
 * Builds the parameter map for an auth-token request, sends it and returns the "auth" string from
 * the response data. The map starts from Api.getAuthToken() and gains environment, language,
 * version, platform, open udid, timezone, expiry and uid entries. When API.BASE_URL has the prefix
 * tested below, the map goes out as JSON encoded by HttpUtils.encodeBody in one "data" field.
 * Otherwise it becomes a query string sent by GET, or by POST when very long.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun fetchAuthToken(scope: CoroutineScope): String {
    val api: HashMap<String, Any?> = com.soltetec.diskpanda.utils.Api.getAuthToken()
    api["env"] = "release"
    // A "lang" already supplied by Api.getAuthToken() is kept, and only a missing one is filled
    // from the device language.
    if (!api.containsKey("lang")) {
        api["lang"] = MyApplication.deviceLang
    }
    api["app_version"] = "12.4"
    api["platform"] = "android"
    api["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(api, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 12 hours (43200). If the params have no
    // "uid" yet, putUid adds it.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, api, "timezone") / 1000 + 60 * 60 * 12,//外加12小时
            api
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, api, "uid")
    }//用户期限12小时

    val deferred = if (API.BASE_URL.startsWith("http://service.example")) {
        val parm = JSON.toJSONString(api)
        val data = HttpUtils.encodeBody(parm, CipherKeys.getCiperKeys("febbox"))
        scope.Post<BaseResponse<HashMap<String, Any?>>>(API.BASE_URL) { param("data", data) }
    } else {
        val url = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and every value is UTF-8
        // URL-encoded while keys are not. The first pair opens with "?" and later pairs with "&",
        // so {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D in HashMap iteration order.
        api.forEach { (key, value) ->
            value ?: return@forEach
            val str = when (value) {
                is List<*>, is Array<*> -> JSON.toJSONString(value)
                else -> value.toString()
            }
            when {
                url.isEmpty() -> {
                    url.append("?", key, "=")
                    url.append(URLEncoder.encode(str, "utf-8"))
                }

                else -> {
                    url.append("&", key, "=")
                    url.append(URLEncoder.encode(str, "utf-8"))
                }
            }
        }
        val fullUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, url)
        // The limit is 7 * 1024 * 1024 = 7340032 bytes of UTF-8, and a URL of that size or more is
        // posted with the same full URL.
        if (fullUrl.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            scope.Get<BaseResponse<HashMap<String, Any?>>>(fullUrl)
        } else {
            //URL过长时改用Post
            scope.Post<BaseResponse<HashMap<String, Any?>>>(fullUrl)
        }
    }
    // A null data throws on the cast, and a missing or null "auth" yields "".
    return deferred.await().let {
        val map = (it.data as HashMap<*, *>).get("auth")
        map as String? ?: ""
    }

}
