/*
 * Builds the parameter map for rejoining the channel of the activity's user, adds the shared
 * request fields, and sends it on the IO dispatcher. Only the data field of the response comes
 * back. The base URL decides the transport: an encoded POST form, or a query string sent by GET or
 * POST depending on its size.
 */
package com.soltetec.diskpanda.view.activity.sub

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
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChannelActivity.joinChannelRequest(): Any? {
    val params = Api.reJoinChannel(userUid)
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
        // The fixed env, app_version and platform values replace any that Api.reJoinChannel put
        // in, while an existing lang is kept.
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        // The helper writes the appid and channel entries into params, and its return value is
        // stored as open_udid.
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
        // The expiry is the current time in seconds plus 43200 seconds, which is 12 hours. For
        // example, 1_700_000_000_000 ms gives 1_700_043_200. putUid runs only when this call
        // returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
        }
        // The main API host takes an encrypted POST body; any other host gets the parameters as a query string
        val deferred: Deferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.example")) {
            // The whole map, including the entries added above, is serialized to JSON and encoded
            // with the keys. The result travels as the single data field.
            val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<Any>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
                RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                param("medium", "internationalWeb")
            }
        } else {
            val builder = StringBuilder()
            // Null values are skipped. Lists and arrays are sent as JSON text, and any other value
            // by toString.
            for ((key, value) in params) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                    // An empty builder marks the first pair, which gets "?", and every later pair
                    // gets "&".
                    if (builder.toString().length == 0) {
                        builder.append("?").append(key).append("=")
                    } else {
                        builder.append("&").append(key).append("=")
                    }
                    // Only values are URL-encoded (UTF-8), and keys are appended as they are.
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + builder
            // URLs of 7 MB or more are not sent as GET
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                // The oversized URL is still posted with its query string intact.
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // await suspends until the response arrives, and a failed request surfaces as the
        // exception thrown here.
        deferred.await().data
    }
}
