/*
 * Builds a parameter map for the channel user's uid and POSTs it through postChannelDataRequest on
 * an IO coroutine, then suspends until the response arrives and calls getData(). The map starts
 * from Api.cancelSubscribe and gains environment, language, version, platform, app id, channel,
 * timezone, expiry and uid fields. The base URL prefix picks the wire format: either the map is
 * serialized to JSON and encoded with a cipher key into the request body, or it is flattened into
 * a URL-encoded query string appended to the base URL.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.text.Charsets

internal suspend fun JoinChannelActivity.netRequestApi(scope: CoroutineScope) {
    val params = channelUser.let { it ->
        val params = Api.cancelSubscribe(it.uid)
        params["env"] = "release"
        // The device language is added only when Api.cancelSubscribe has not already supplied one,
        // so an existing value is kept.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            params,
            "appid", "com.example.app",
            "channel", "internationalWeb"
        )
        // The expiry is the current time in epoch seconds plus 43200 (12 hours): 1_000_000_000 ms
        // becomes 1_000_000 s, then 1_043_200. The uid is added separately only when this helper
        // returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(
                    UserDataHelper.Companion,
                    params,
                    "timezone"
                ).div(1000).plus(3600 * 12), params
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
        }
        params
    }

    val httpRequest: NetDeferred<BaseResponse<Any>>

    // This prefix check alone decides between an encrypted JSON body and a plain query-string URL.
    if (API.BASE_URL.startsWith("http://api.service.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val block = NetRequestEncryptedPostBlock(null, null, "", data)
        // Passing a new SupervisorJob makes it the parent instead of the scope's job, so a failure
        // here does not cancel the scope and surfaces only at await().
        httpRequest = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postChannelDataRequest<Any>(url, null, block)
        })
    } else {
        // Append every non-null parameter to the query string
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                // Lists and arrays are sent as JSON text, so [1,2] becomes "[1,2]" before URL
                // encoding; every other value uses toString().
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first parameter is prefixed with "?" and later ones with "&", so a=1 and b=2
                // give "?a=1&b=2".
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        val bytes = url.toByteArray(Charsets.UTF_8)
        // 7340032 bytes = 7 MiB
        if (bytes.size < 7340032) {
            val block = NetRequestLargePostBlock(null, null, "")
            httpRequest = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                postChannelDataRequest<Any>(url, null, block)
            })
        } else {
            val block = NetRequestLargePostBlock(null, null, "")
            httpRequest = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                postChannelDataRequest<Any>(url, null, block)
            })
        }
    }

    // await() rethrows any exception raised inside the async block.
    val httpResponse: BaseResponse<Any> = httpRequest.await()
    httpResponse.data
    getData()
}
