/*
 * Sends one API call with the caller's parameters plus shared environment, language, version,
 * platform, time and user fields, and returns the data of the typed BaseResponse. On the IO
 * dispatcher it fixes a cache key, merges the shared fields into the map, then builds the request.
 * For the main host, the map is encrypted and posted through applyPostOptions; for any other host,
 * the values go into a query string sent through urlCacheOptions.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * params is changed in place, so the caller's map keeps the added fields; reified T lets the Get
 * and Post calls see BaseResponse<T> at runtime.
 */
internal suspend inline fun <reified T> doRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): T? {
    return withContext(Dispatchers.IO) {
        // The key is taken before the shared fields are added, so it depends only on the caller's
        // entries; with cacheMode null it is an empty string that nothing reads.
        val cacheJsonKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        params["env"] = "release"
        // A lang the caller already set wins over the device language.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] =
            RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // expired_date is now in seconds plus 12 hours; the uid is added only when the map has
        // none.
        if (
            !RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200,
                params,
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper, params, "uid")
        }
        // The main API host takes an encrypted POST body; other hosts get the parameters in the query string.
        val request: Deferred<BaseResponse<T>> = if (API.BASE_URL.startsWith("http://api.example")) {
            // Only this encrypted string carries the parameters; applyPostOptions adds the data,
            // platform and medium fields around it.
            val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<T>>(API.BASE_URL) {
                applyPostOptions(cacheMode, cacheKey, cacheJsonKey, data)
            }
        } else {
            val url = buildString {
                append(API.BASE_URL)
                // Null values are dropped; lists and arrays become JSON text, other values use
                // toString, and each value is URL-encoded as UTF-8, e.g. tags=[1,2] becomes
                // tags=%5B1%2C2%5D, while keys are not encoded.
                append(
                    params.entries.filter { it.value != null }.joinToString(
                        "&",
                        prefix = "?",
                        transform = {
                            "${it.key}=${
                                URLEncoder.encode(
                                    if (it.value is List<*> || it.value is Array<*>) {
                                        JSON.toJSONString(
                                            it.value,
                                        )
                                    } else {
                                        it.value.toString()
                                    },
                                    "utf-8",
                                )
                            }"
                        },
                    ),
                )
            }
            // URLs of 7 MB or more are not sent as GET
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<T>>(
                    url,
                    block = urlCacheOptions(cacheMode, cacheKey, cacheJsonKey),
                )
            } else {
                // Falls back to POST on the same URL with the same cache rules as the GET branch,
                // written inline instead of through urlCacheOptions.
                Post<BaseResponse<T>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(cacheJsonKey)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            }
        }
        // Suspends until the response arrives; the caller gets only its data field, which may be
        // null.
        request.await().data
    }
}
