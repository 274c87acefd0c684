/*
 * Sends a request to the base API and returns the data field of its BaseResponse, either through a
 * scope extension or through a class whose execute takes the scope. Both take a cache key from the
 * caller's map before adding shared fields (env, lang, version, platform, ids, timezone, expiry,
 * uid) to that same map, so the caller's HashMap is changed in place. The base URL prefix decides
 * whether the map goes as an encoded JSON body or as a URL query string.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.getGSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.utils.GSON
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.toTopDoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The key is taken before the shared fields are added, so the time-based values never enter
    // it. With cacheMode set and no cacheKey, {"id":5} gives the key {"id":5}; with neither
    // cacheMode nor cacheKey, the key is empty.
    val key = if (cacheMode != null && cacheKey == null) {
        getGSON().toJson(params)
    } else {
        cacheKey ?: ""
    }
    // Common parameters sent with every request
    params["env"] = "release"
    // A lang supplied by the caller is kept; only a missing one is filled from the device.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // The expiry is the millisecond value from putTimezoneAndGetNowMillis turned into seconds and
    // moved 43200 seconds (12 hours) ahead: 1,700,000,000,000 ms gives 1,700,043,200. putUid runs
    // only when putExpiredDateAndHasUid returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(userDataHelper, params, "uid")
    }
    val deferred: NetDeferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://backend.example")) {
        // For this base URL the whole map goes as one JSON string in the request body, encoded by
        // HttpUtils with the key set from CipherKeys.
        val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        // The SupervisorJob in the context takes the place of the scope's Job, so a failure of
        // this call is not propagated to the calling scope; it is held until await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            largeAsync(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
                json(body)
            }
        })
    } else {
        // Builds the query string. Null values are skipped, lists and arrays become JSON text, and
        // other values use toString. Values are UTF-8 URL-encoded while keys are not, so {a=1,
        // b=[1,2]} gives ?a=1&b=%5B1%2C2%5D, with pairs in HashMap iteration order.
        val url = buildString {
            params.forEach { (key, value) ->
                if (value == null) return@forEach
                val queryValue = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                if (this.isEmpty()) {
                    append("?$key=")
                    append(URLEncoder.encode(queryValue, "utf-8"))
                } else {
                    append("&$key=")
                    append(URLEncoder.encode(queryValue, "utf-8"))
                }
            }
        }.let { query ->
            API.BASE_URL + query
        }

        // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the full URL in UTF-8.
        if (url.toByteArray().size < 7 * 1024 * 1024) { // 7MiB
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                largeAsync(url, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(key)
                    }
                }
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                largeAsync(url, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(key)
                    }
                }
            })
        }
    }
    // Awaiting rethrows any failure from largeAsync, such as a ConvertException; on success only
    // the data field is returned.
    return deferred.await().data
}

/**
 * Same request flow as toTopDoRequest, with the map, cache mode and cache key held as fields and
 * the scope given per call; the map is mutated on each execute.
 */
class ToTopDoRequest(
    private val thisDoRequest: HashMap<String, Any>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {
    suspend fun execute(scope: CoroutineScope): Any? {
        var cacheKey = cacheKey
        if (cacheMode != null && cacheKey == null) {
            cacheKey = GSON.toJson(thisDoRequest)
        }
        if (cacheKey == null) cacheKey = ""
        thisDoRequest["env"] = "release"
        if (!thisDoRequest.containsKey("lang")) {
            thisDoRequest["lang"] = MyApplication.getDeviceLang()
        }
        thisDoRequest["app_version"] = "12.4"
        thisDoRequest["platform"] = "android"
        thisDoRequest["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(thisDoRequest, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // the request expires 12 hours after the given time
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, thisDoRequest, "timezone") / 1000 + 43200,
                thisDoRequest
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, thisDoRequest, "uid")
        }
        val invoke: Deferred<BaseResponse<Any>>
        val baseUrl = API.BASE_URL
        if (baseUrl.startsWith("http://service.example")) {
            val body = HttpUtils.encodeBody(
                JSON.toJSONString(thisDoRequest),
                CipherKeys.getCiperKeys("febbox")
            )
            invoke = scope.Post<BaseResponse<Any>>(baseUrl, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey)
                }
                json(body)
            }
        } else {
            val urlBuilder = StringBuilder()
            thisDoRequest.forEach { (key, value) ->
                value?.let {
                    val urlValue = if (it is List<*> || it is Array<*>) {
                        JSON.toJSONString(it)
                    } else {
                        it.toString()
                    }
                    if (urlBuilder.isNullOrEmpty()) {
                        urlBuilder.append("?$key=").append(URLEncoder.encode(urlValue, "utf-8"))
                    } else {
                        urlBuilder.append("&$key=").append(URLEncoder.encode(urlValue, "utf-8"))
                    }
                }
            }
            val newBaseUrl = API.BASE_URL + urlBuilder
            // URLs under 7,340,032 bytes go out as GET; longer ones are sent as POST to the same
            // URL, query included, with no body set.
            invoke = if (newBaseUrl.toByteArray().size < 7 * 1024 * 1024) {
                scope.Get<BaseResponse<Any>>(newBaseUrl, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey)
                    }
                }
            } else {
                scope.Post<BaseResponse<Any>>(newBaseUrl, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey)
                    }
                }
            }
        }
        val response = invoke.await()
        return response.data
    }
}
