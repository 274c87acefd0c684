/*
 * Sends one request built from the caller's parameter map and returns the data field of the parsed
 * BaseResponse. Common fields are written into the caller's map, so it is changed. The transport
 * depends on the base URL: an encrypted JSON body sent by POST, or a query string sent by GET, or
 * by POST when the URL is too large. Both paths apply the same cache mode and cache key.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

suspend fun doEditMusicListRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? = coroutineScope {
    // Runs before the common fields are added, so a derived cache key covers only the caller's own
    // params. It is their JSON text, not a hash, and is empty when neither a cache mode nor a key
    // is given.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    params["env"] = "release"
    // A lang supplied by the caller is kept.
    if (!params.contains("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 43200 (12 hours): 1_700_000_000_000 ms
    // becomes 1_700_043_200. The uid is written separately only when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // The main API host takes an encrypted POST body; other hosts get the params as a query string
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val post = PostBodyBlock(cacheMode, cacheKey, paramMd5, data)
        Post<BaseResponse<Any>>(url, null, post)
    } else {
        val stringBuilder = StringBuilder()
        params.forEach { (k, v) ->
            if (v == null) return@forEach
            // Lists and arrays go as JSON text, so listOf(1, 2) becomes "[1,2]" and is then
            // encoded as "%5B1%2C2%5D".
            val string = if (v is List<*>) JSON.toJSONString(v) else if (v is Array<*>) JSON.toJSONString(v) else v.toString()
            if (stringBuilder.length == 0) {
                stringBuilder.append("?", k, "=")
                stringBuilder.append(URLEncoder.encode(string, "utf-8"))
            } else {
                stringBuilder.append("&", k, "=")
                stringBuilder.append(URLEncoder.encode(string, "utf-8"))
            }
        }
        val getUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, stringBuilder)
        // URLs of 7 MB or more are sent as POST instead of GET
        if (getUrl.toByteArray().size < 7 * 1024 * 1024) {
            val get: UrlRequest.() -> Unit = {
                cacheMode?.let {
                    setCacheMode(it)
                    // Falls back to the derived key only when the caller passed none.
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            Get<BaseResponse<Any>>(getUrl, null, get)
        } else {
            val post: BodyRequest.() -> Unit = {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            Post<BaseResponse<Any>>(getUrl, null, post)
        }
    }
    // Only the data field is returned; the response's other fields are dropped.
    deferred.await().data
}
