/*
 * Sends a file-list request built from the caller's params plus common fields, and returns the
 * data list from BaseResponse. The map is changed in place, so the caller sees the added entries.
 * For one base URL the params become JSON, are encrypted with a cipher key and POSTed; otherwise
 * they become a URL query sent by GET, or by POST when the URL is very large. Caching applies only
 * when cacheMode is set.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestFiles(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): List<JsonObject> {
    // The key is taken before the common fields below are added, so they never affect it. With a
    // cache mode and no cacheKey it is the params' JSON; otherwise it is cacheKey, or empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) { GSON.toJson(params) } else {
        cacheKey ?: ""
    }
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // The helper result is divided by 1000 and 43,200 is added; 1,000,000 gives 1,000 + 43,200 =
    // 44,200. When the call returns false, the uid is put separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 12 * 60 * 60, params)) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    return if (API.BASE_URL.startsWith("http://api.example")) {
        val data = JSON.toJSONString(params)
        val encodedStr: String = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<List<JsonObject>>>(
            API.BASE_URL,
            block = PostBodyConfigurator(cacheMode, cacheKey, paramMd5, encodedStr)
        ).await().data
    } else {
        // Null values are skipped, lists and arrays become JSON, and each value is URL-encoded.
        // The first pair gets "?" and the rest get "&"; for example, b=["x"] becomes
        // ?b=%5B%22x%22%5D.
        val query = buildString {
            params.forEach { (k, v) ->
                if (v == null) return@forEach
                val x: String
                if (v is List<*> || v is Array<*>) {
                    x = JSON.toJSONString(v)
                }
                else {
                    x = v.toString()
                }
                val value: String = x
                if (isEmpty()) append("?") else append("&")
                append(k).append("=").append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val fullUrl = API.BASE_URL + query
        // Very long URLs are sent as POST instead of GET
        if (fullUrl.toByteArray().size < 1024 * 1024 * 7){
            // The limit is 7 × 1024 × 1024 = 7,340,032 bytes of the URL's default-charset
            // encoding.
            Get<BaseResponse<List<JsonObject>>>(
                fullUrl,
                block = GetUrlConfigurator(cacheMode, cacheKey, paramMd5)
            ).await().data
        }
        else{
            // Even this fallback POST carries the whole query in its URL.
            Post<BaseResponse<List<JsonObject>>>(fullUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await().data
        }
    }
}
