/*
 * Sends one API request built from a caller-supplied parameter map and returns the data field of
 * the parsed BaseResponse. Invoking it first picks a cache key, then writes shared fields (env,
 * language, versions, platform, device id, timezone, expiry, uid) into the very map the caller
 * passed. It then picks a transport by base URL: a JSON body encoded with cipher keys and sent
 * through PostDataRequestConfig, or the fields URL-encoded into a query string. It must be called
 * from a coroutine, since it suspends until the response arrives.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class MusicFileDoRequest(
    private val doRequest: HashMap<String, Any?>,
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val data: HashMap<String, Any?> = doRequest
        val requestCacheMode = cacheMode
        val requestCacheKey = cacheKey
        // An explicit key wins; with only a cache mode, the key is the map as JSON, taken before
        // the shared fields below are added.
        val runCacheKey = when {
            requestCacheMode != null && requestCacheKey == null -> {
                GSON.toJson(data)
            }
            requestCacheKey != null -> {
                requestCacheKey
            }
            else -> {
                ""
            }
        }

        // Same object as the constructor map, so every field written below is also visible to the
        // caller and persists across repeated invocations.
        val dataMap = data

        dataMap["env"] = "release"
        // A language the caller already set is kept.
        if (!dataMap.containsKey("lang")) {
            dataMap["lang"] = MyApplication.deviceLang
        }
        dataMap["app_version"] = "12.4"
        dataMap["platform"] = "android"
        dataMap["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(dataMap, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // The helper result is divided by 1000 and 43200 added, e.g. 1,000,000 gives 1,000 +
        // 43,200 = 44,200.
        val expiredDate = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, dataMap, "timezone") / 1000 + 43200
        // putUid runs only when this helper returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, dataMap)) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, dataMap, "uid")
        }

        val deferred: Deferred<BaseResponse<Any>>
        // Only base URLs with this prefix get the encrypted JSON body; all others send parameters
        // in the query string.
        if (API.BASE_URL.startsWith("http://api.example")) {
            val encodedData = HttpUtils.encodeBody(JSON.toJSONString(dataMap), CipherKeys.getCiperKeys("febbox"))
            val url = API.BASE_URL

            deferred = scope.Post<BaseResponse<Any>>(
                url, null, PostDataRequestConfig(requestCacheMode, requestCacheKey, runCacheKey, encodedData)
            )
        } else {
            val stringBuilder = StringBuilder() // 用于拼接请求参数
            for (next in dataMap) {
                val key = next.key
                val values = next.value
                if (values != null) {
                    // Lists and arrays become JSON text, other values use toString, and null
                    // values are left out of the query.
                    val value: String = when (values) {
                        is List<*>, is Array<*> -> {
                            JSON.toJSONString(values)
                        }
                        else -> {
                            values.toString()
                        }
                    }

                    // The first pair opens with "?", later ones with "&", in map iteration order;
                    // e.g. a=1 and b="x y" give "?a=1&b=x+y".
                    if (stringBuilder.toString().length == 0) {
                        stringBuilder.append("?").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        stringBuilder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                    }
                }
            }
            val requestMethodString = API.BASE_URL + stringBuilder.toString()
            val bytes = requestMethodString.toByteArray()
            if (bytes.size < 1024 * 1024 * 7) {
                deferred = scope.Post<BaseResponse<Any>>(requestMethodString) {
                    if (requestCacheMode != null) {
                        setCacheMode(requestCacheMode)
                        // Uses the explicit key if given, otherwise the JSON-derived key.
                        setCacheKey(requestCacheKey ?: runCacheKey)
                    }
                }
            } else {
                deferred = scope.Post<BaseResponse<Any>>(requestMethodString) {
                    if (requestCacheMode != null) {
                        setCacheMode(requestCacheMode)
                        setCacheKey(requestCacheKey ?: runCacheKey)
                    }
                }
            }
        }

        // Suspends until the response is parsed and returns only its data field.
        return deferred.await().data
    }
}
