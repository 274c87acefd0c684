/*
 * Fills the caller's parameter map with common fields, sends the request on the IO dispatcher and
 * returns the data of the parsed BaseResponse. If the base URL starts with a fixed host, the map
 * is turned into JSON, encoded with cipher keys and sent as a POST body. Otherwise it becomes a
 * URL-encoded query string sent by GET, or by POST once the URL is too long. Cache settings reach
 * whichever request runs through the config objects.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * params is changed in place, so the caller's map ends up holding every key added here.
 */
class TvShowDetailRequestTask(
    private val params: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The key is worked out before the common fields are added, so a JSON key holds only the
        // caller's entries. With a mode and no key it is that JSON; with no mode and no key it is
        // an empty string.
        val cacheKeyStr = when {
            cacheMode != null && cacheKey == null -> GSON.toJson(params)
            cacheKey == null -> ""
            else -> cacheKey
        }
        // These assignments overwrite any values the caller already put under the same keys.
        params["env"] = "release"
        // A caller-supplied lang is kept as is.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.getDeviceLang()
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
        // The third argument is the current time in seconds plus 43200 (12 hours); for example,
        // 1,700,000,000,000 ms gives 1,700,043,200.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200,
                params
            )
        ) {
            // uid is added here only when the helper above returns false.
            RequestParamHelpers.putUid(UserDataHelper, params, "uid")
        }

        val deferred: NetDeferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.service.example")) {
            val encodedData = HttpUtils.encodeBody(
                com.alibaba.fastjson.JSON.toJSONString(params),
                CipherKeys.getCiperKeys("febbox")
            )
            // cacheKeyStr is never null, so the config's !! cannot throw on this path; the config
            // still prefers cacheKey when one is set.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(), block = { tvShowDetailPostRequest(
                API.BASE_URL,
                null,
                TvShowDetailPostBodyConfig(
                    cacheMode,
                    cacheKey,
                    cacheKeyStr,
                    encodedData
                )
            ) }))
        } else {
            // Query string from the non-null parameters; lists and arrays are sent as JSON
            val builder = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    // Other values, including maps, are sent with toString().
                    val valueStr = if (value is List<*> || value is Array<*>) {
                        com.alibaba.fastjson.JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    // The first appended parameter gets "?" and later ones get "&", depending on
                    // what RequestParamHelpers.queryLength finds in the builder.
                    if (RequestParamHelpers.queryLength("toString(...)", builder) != 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                        builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                        builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
            }
            val targetUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // A URL of 7 * 1024 * 1024 = 7,340,032 UTF-8 bytes or more is sent by POST. For
            // example, a 2,000-byte URL goes by GET.
            if (targetUrl.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(), block = { tvShowDetailGetRequest(
                    targetUrl,
                    null,
                    TvShowDetailGetUrlConfig(cacheMode, cacheKey, cacheKeyStr)
                ) }))
            } else {
                // This POST only gets cache settings and no body parameters; it is sent to the
                // full URL with its query string.
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(), block = { tvShowDetailPostRequest(
                    targetUrl,
                    null,
                    TvShowDetailPostCacheConfig(cacheMode, cacheKey, cacheKeyStr)
                ) }))
            }
        }
        // Suspends until whichever request was started completes; only its data field is returned,
        // and it may be null.
        val response = deferred.await()
        return response.data
    }
}
