/*
 * Builds and sends a purchase request, then awaits the parsed response and returns its data. The
 * caller's map is filled with shared fields (environment, language, version, platform, app id,
 * channel, timezone, expiry, uid). What happens next depends on API.BASE_URL. For the
 * backend.example host, the map goes out as an encrypted JSON body in a Post. For any other host,
 * the map is encoded into a URL query and sent by Get, or by Post when the URL is too long. All
 * three branches set up caching the same way.
 */
package com.soltetec.diskpanda.compose.ui.channel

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
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Mutates the caller's params map in place, so the caller sees every added field after the call.
 */
internal suspend fun CoroutineScope.doRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): PurchaseResult {
    // Computed before any fields are added, so a derived key depends only on the caller's own
    // entries. An explicit cacheKey always wins.
    val cacheKeyData = cacheKey ?: (if (cacheMode == null) "" else GSON.toJson(params))
    params["env"] = "release"
    // A language the caller already supplied is kept.
    if (!params.containsKey("lang")) params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb",
    )
    // The expiry is the current time in seconds plus 43,200 (12 hours). For example,
    // 1,700,000,000,000 ms gives 1,700,000,000 + 43,200 = 1,700,043,200. When this call returns
    // false, the uid is filled by the next line instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 12 * 60 * 60, params))
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    return params.let { aaParam ->
        API.BASE_URL.run {
            // This host takes the parameters as an encrypted body
            val deferred: Deferred<BaseResponse<PurchaseResult>> = if (this@run.startsWith("http://backend.example")) {
                val body = HttpUtils.encodeBody(
                    JSON.toJSONString(aaParam),
                    CipherKeys.getCiperKeys("febbox"),
                )
                this@doRequest.Post<BaseResponse<PurchaseResult>>(this@run) {
                    if (cacheMode != null) setCacheMode(cacheMode)
                    // A cache key is attached whenever either a mode or an explicit key was given.
                    if (cacheMode != null || cacheKey != null) setCacheKey(cacheKeyData)
                    json(body)
                }
            } else {
                var url = this@run
                val builder = StringBuilder()
                // Null values are skipped. Lists and arrays are sent as URL-encoded JSON. For
                // example, {a=1, b=["x"]} gives ?a=1&b=%5B%22x%22%5D, with HashMap order deciding
                // which key comes first.
                for (param in aaParam) {
                    val value = param.value ?: continue
                    if (value is List<*> || value is Array<*>) {
                        val valueJson = JSON.toJSONString(value)
                        if (builder.isEmpty()) {
                            builder.append("?").append(param.key).append("=")
                        } else {
                            builder.append("&").append(param.key).append("=")
                        }
                        builder.append(URLEncoder.encode(valueJson, "utf-8"))
                    } else {
                        if (builder.isEmpty()) {
                            builder.append("?").append(param.key).append("=")
                        } else {
                            builder.append("&").append(param.key).append("=")
                        }
                        builder.append(URLEncoder.encode(value.toString(), "utf-8"))
                    }
                }
                url = RequestParamHelpers.urlWithQuery(url, builder)
                // A URL of 7 MiB (7,340,032 bytes) or more is sent as a Post to the same URL, with
                // no body.
                if (url.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
                    this@doRequest.Get<BaseResponse<PurchaseResult>>(url) {
                        if (cacheMode != null) setCacheMode(cacheMode)
                        if (cacheMode != null || cacheKey != null) setCacheKey(cacheKeyData)
                    }
                } else {
                    this@doRequest.Post<BaseResponse<PurchaseResult>>(url) {
                        if (cacheMode != null) setCacheMode(cacheMode)
                        if (cacheMode != null || cacheKey != null) setCacheKey(cacheKeyData)
                    }
                }
            }
            deferred
        }.await().data
    }
}
