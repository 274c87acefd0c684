/*
 * Adds shared request fields to the caller's map (which is changed in place), sends a request for
 * a map of strings, and returns that map from the response. For a base URL on the matching host,
 * all parameters are serialized to JSON, encoded with cipher keys and posted as one "data" field.
 * For any other base URL they become a query string, sent by GET, or by POST when the URL is too
 * long. Caching is set only when a cache mode is given.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.RequestParamHelpers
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

suspend fun CoroutineScope.castSubtitleRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): HashMap<String, String>? {
    // The key is taken before shared fields are added, so it depends only on the caller's
    // parameters; for {"id":1} with a cache mode and no key, the key is {"id":1}.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else cacheKey ?: ""
    params["env"] = "release"
    // A language the caller already set is kept.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // 43200 seconds are 12 hours
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000) + 43200, params)) {
        // The uid goes in separately only when the expiry call returns false.
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<HashMap<String, String>>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
            param("data", encodedBody)
        }
    } else {
        val url = API.BASE_URL + buildString {
            params.forEach {
                // Null values are left out of the query entirely.
                val value = it.value ?: return@forEach
                // Lists and arrays go as JSON text, so listOf(1, 2) becomes [1,2] before URL
                // encoding.
                val param = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                // Keys are appended as they are; only values are URL-encoded.
                if (isEmpty()) append("?${it.key}=").append(URLEncoder.encode(param, "utf-8"))
                else append("&${it.key}=").append(URLEncoder.encode(param, "utf-8"))
            }
        }
        // URLs of 7 MiB or more are sent with POST instead of GET
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<HashMap<String, String>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        } else {
            Post<BaseResponse<HashMap<String, String>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    return deferred.await().data
}
