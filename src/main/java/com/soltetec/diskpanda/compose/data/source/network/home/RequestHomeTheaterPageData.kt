/*
 * Enriches the caller's parameter map with the fields the server expects, then runs one home
 * theater request on the IO dispatcher and returns the data of the awaited result. The main host
 * gets the parameters as an encoded JSON POST body. Other hosts get them in a URL query string,
 * sent by GET or, for very long URLs, by POST. Each branch wraps its async call in NetDeferred,
 * and the cache mode, key and derived key travel with every request config.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

internal suspend inline fun CoroutineScope.requestHomeTheaterPageData(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): List<JsonObject> {
    // The key is derived before the fields below are added, so the per-call values stamped later
    // do not change it. With a cache mode but no key, the serialized caller params become the key.
    val cacheKeyValue: String =
        if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
    // These writes change the caller's own map in place.
    params["env"] = "release"
    // A lang supplied by the caller wins, and the device language only fills the gap.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            params,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )
    // Expiry is now in seconds plus 12 hours. For example, 1,000,000 ms becomes 1000 + 43200 =
    // 44200. When this call returns false, putUid is called to fill the uid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 12 * 60 * 60, params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    var result =
        // The main API host takes the params as an encrypted body; other hosts get them in the query string
        if (API.BASE_URL.startsWith("http://cloud-service.example")) {
            val decodeBodyStr: String =
                HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            val unionUrl: String = API.BASE_URL
            val blockEncodeAdapter: HomeTheaterPageDataBlock =
                HomeTheaterPageDataBlock(
                    cacheMode,
                    cacheKey,
                    cacheKeyValue,
                    decodeBodyStr
                )

            // The request's parent is a fresh SupervisorJob rather than the scope's job, so a
            // failure reaches the caller only through the await below.
            val data = async(Dispatchers.IO+SupervisorJob()) {
                postHomeTheaterRequest(
                    unionUrl, null,
                    blockEncodeAdapter
                )
            }
            NetDeferred(data)

        } else {
            val paramsMap = StringBuilder()
            params.forEach {
                val key = it.key
                val value = it.value
                // Null values are dropped from the query. Lists and arrays become JSON text, so
                // listOf(1, 2) becomes "[1,2]".
                val urlEncode = value?.let {
                    when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                }
                urlEncode?.let {
                    // The first pair opens the query with "?", and every later pair is joined with
                    // "&".
                    if (paramsMap.isEmpty()) {
                        paramsMap.append("?").append(key).append("=")
                            .append(URLEncoder.encode(it, "utf-8"))
                    } else {
                        paramsMap.append("&").append(key).append("=")
                            .append(URLEncoder.encode(it, "utf-8"))
                    }
                }
            }
            val url = API.BASE_URL + paramsMap.toString()
            val urlLength = url.toByteArray(Charsets.UTF_8).size
            // 7 shl 20 is 7,340,032 bytes. URLs of that size or longer take the POST path below.
            if (urlLength < 7 shl 20) //7M
            {
                val urlMapAdapter: GetCacheConfig = GetCacheConfig(
                    cacheMode,
                    cacheKey,
                    cacheKeyValue
                )
                val data =async(Dispatchers.IO+SupervisorJob()) {getHomeTheaterRequest(
                    url, null,
                    urlMapAdapter
                )}

                NetDeferred(data)
            } else {
                val blockAdapter: PostCacheConfig =
                    PostCacheConfig(cacheMode, cacheKey, cacheKeyValue)

                val data = async(Dispatchers.IO+SupervisorJob()) {postHomeTheaterRequestWithCache(
                    url, null,
                    blockAdapter
                )}
                NetDeferred(data)
            }
        }

    // Await suspends until the request finishes and rethrows any failure from the async block.
    return result.await().data
}
