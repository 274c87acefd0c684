/*
 * Fills a request map with shared parameters, sends it, and returns the data field of the server's
 * BaseResponse, cast to T. One base URL prefix selects an encrypted POST body built by
 * TranscodeVideoBodyBlock. Any other URL gets a query string: it is sent as a GET with
 * TranscodeVideoUrlBlock, or posted when the URL is too large. The POST paths run on
 * Dispatchers.IO under a SupervisorJob and are awaited through NetDeferred.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend inline fun <reified T : Any?> HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): T = coroutineScope {
    val params = this@doRequest
    // The fallback cache key is taken before the shared fields are added, so changing values such
    // as expired_date never alter it. JSON is built only when caching is on and no key is given;
    // otherwise the key is cacheKey, or an empty string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.Companion.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"

    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The helper's millisecond time becomes seconds plus 43,200 (12 hours). The uid is only put
    // separately when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 3600 * 12, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    when {
        API.BASE_URL.startsWith("http://api.backend.example") -> {
            // The whole map, shared fields included, is serialized to JSON and encoded with the
            // named key set, then sent as the data form field.
            val requestBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                transcodeVideoPostRequest<T>(
                    API.BASE_URL,
                    null,
                    TranscodeVideoBodyBlock(cacheMode, cacheKey, paramMd5, requestBody)
                )
            }).await().data as T
        }

        else -> {
            // 将参数拼接到URL中
            val builder = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    // Null values are skipped entirely. Lists and arrays travel as JSON text, and
                    // every other value uses toString, all URL-encoded as UTF-8.
                    val valueStr = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                    // A zero result means nothing has been written yet, so this key is prefixed
                    // with "?". Every later key gets "&".
                    if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                        builder.append(URLEncoder.encode(valueStr, "utf-8"))
                        continue
                    }
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // URL过长时改用POST请求
            if (url.toByteArray().size < 7 * 1024 * 1024) {
                Get<BaseResponse<T>>(url, null, TranscodeVideoUrlBlock(cacheMode, cacheKey, paramMd5)).await().data as T
            } else {
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    transcodeJumpQueueLargeRequest<T>(url, null) {
                        // The cache is set only when a mode is given, using the same key rule as
                        // the GET branch.
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                }).await().data as T
            }
        }
    }
}
