/*
 * Sends one parameter map to the API's base URL and returns the `data` field of the `BaseResponse`
 * that comes back. It first works out an optional cache key, then adds shared parameters to the
 * caller's map in place: environment, language, app version, platform, open udid, timezone, expiry
 * time and uid. For one base-URL prefix the whole map is sent as an encoded form body. For any
 * other base URL the map becomes a query string, sent by GET or, when the URL is very long, by
 * POST.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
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

private suspend fun CoroutineScope.doReplaceMusicInfoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {
    // The key is taken before the shared parameters are added, so per-call values such as
    // expired_date never change it; when no cache mode is given this value goes unused.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    /**
     * 公共参数
     */
    params["env"] = "release"
    // A language the caller already set is kept as is.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // expired_date is twelve hours from now, in seconds
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200, params)) {
        // If the call above returns false, uid is put into the map by a separate call.
        com.drake.net.RequestParamHelpers.putUid(userDataHelper, params, "uid")
    }

    // On this branch the only fields sent are the encoded JSON of the whole map plus fixed appid,
    // platform, version and medium values, not the map entries themselves.
    val deferred = if (API.BASE_URL.startsWith("http://api.sample-host.example")) {
        val jsonBody = JSON.toJSONString(params)
        val cipherKey = CipherKeys.getCiperKeys("febbox")
        val newBody = HttpUtils.encodeBody(jsonBody, cipherKey)
        Post<BaseResponse<Any>>(API.BASE_URL, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            param("data", newBody)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }
    } else {
        val queryString = buildString {
            for ((key, value) in params) {
                // Null values are dropped. Lists and arrays are sent as JSON, and values are
                // URL-encoded while keys are not, e.g. {a=1, b=[x,y]} gives
                // "?a=1&b=%5B%22x%22%2C%22y%22%5D".
                if (value == null) continue
                val valueString = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (isEmpty()) {
                    append("?$key=${URLEncoder.encode(valueString, "utf-8")}")
                } else {
                    append("&$key=${URLEncoder.encode(valueString, "utf-8")}")
                }
            }
        }
        val url = API.BASE_URL + queryString
        // 7 * 1024 * 1024 is 7340032 bytes; a URL of that size or more is sent by POST to the same
        // URL instead of GET.
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<Any>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
        } else {
            Post<BaseResponse<Any>>(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
        }
    }
    return deferred.await().data
}
