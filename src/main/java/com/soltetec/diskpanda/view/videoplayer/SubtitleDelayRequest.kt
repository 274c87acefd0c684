/*
 * Sends a parameter map to API.BASE_URL and returns the data field of the BaseResponse reply.
 * doSubtitleDelayRequest first adds fixed and per-user fields to the caller's map. It then picks
 * one of two transports by the base URL prefix: an encoded JSON body sent by POST, or a
 * URL-encoded query string sent by GET, or by POST when the URL is too long. In every branch the
 * optional cache mode and key are applied the same way before the call is awaited.
 */
package com.soltetec.diskpanda.view.videoplayer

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
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * The caller's map is changed in place, so it still holds the added fields after the call. The
 * result is null whenever the reply's data is null.
 */
suspend fun CoroutineScope.doSubtitleDelayRequest(params: HashMap<String, Any>, cacheMode: CacheMode? = null, cacheKey: String? = null): HashMap<String, Any>? {
    // The default cache key is the JSON of params taken before any fields are added, so the
    // time-based expired_date does not change the key between otherwise equal calls. With no cache
    // mode the key is unused.
    val key = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    params["env"] = "release"
    // A lang the caller set is kept, and only a missing one takes the device language.
    if(!params.containsKey("lang")){
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid",
        "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is now in seconds plus twelve hours; the uid is added only when none is set
    if(!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
            (com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone")/1000) + 3600*12, params)){
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val bodyMap = CipherKeys.getCiperKeys("febbox")
        val json = JSON.toJSONString(params)
        // The whole map travels as one encoded body built from the JSON and the cipher keys, so
        // this branch builds no query string.
        val param = HttpUtils.encodeBody(json, bodyMap)
        val base = API.BASE_URL
        Post<BaseResponse<HashMap<String, Any>>>(base) {
            body = param.toRequestBody()
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: key)
            }
        }
    } else {
        val sb: java.lang.StringBuilder? = java.lang.StringBuilder()
        // HashMap iteration order is unspecified, so the order of pairs in the query is not fixed.
        // Entries with null values are skipped.
        for ((k, v) in params) {
            if (v != null) {
                // Lists and arrays are sent as URL-encoded JSON, so a value of listOf(1, 2)
                // becomes %5B1%2C2%5D, while other values use toString.
                if ((v is List<*>) || (v is Array<*>)) {
                    val json = JSON.toJSONString(v)
                    // The first pair written takes the ? separator and each later one takes &.
                    if (sb!!.isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", k, "=")
                        sb.append(
                            URLEncoder.encode(
                                json,
                                "utf-8"
                            )
                        )
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", k, "=")
                        sb.append(
                            URLEncoder.encode(
                                json,
                                "utf-8"
                            )
                        )
                    }
                } else {
                    val str = v.toString()
                    if (sb!!.isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", k, "=")
                        sb.append(
                            URLEncoder.encode(
                                str,
                                "utf-8"
                            )
                        )
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", k, "=")
                        sb.append(
                            URLEncoder.encode(
                                str,
                                "utf-8"
                            )
                        )
                    }
                }
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // URLs that are too long are sent as POST instead of GET
        if (url.toByteArray().size < 7340032) {
            Get<BaseResponse<HashMap<String, Any>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
            }
        } else {
            // This POST still carries every parameter in the URL and sets no body.
            Post<BaseResponse<HashMap<String, Any>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
            }
        }
    }
    // await suspends the caller until the chosen request completes.
    return deferred.await().data
}
