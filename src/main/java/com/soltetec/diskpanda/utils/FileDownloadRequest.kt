/*
 * Adds fixed client fields, a timezone, an expiry and a uid to the caller's map, then sends it on
 * an IO coroutine and returns the data field of the decoded BaseResponse. The map is changed in
 * place. Depending on API.BASE_URL, the whole map is either encoded into one POST body through
 * PostBodyConfig or turned into a query string. A query string is sent by GET through GetConfig,
 * or by POST through PostCacheConfig when the URL is too long.
 */
package com.soltetec.diskpanda.utils

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * @param map HashMap<String, Any?>,
 * @param cacheMode CacheMode?,
 * @param cacheKey String?
 * @return FileParentResponse
 */
suspend fun CoroutineScope.fetchFileParents(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): FileParentResponse {
    // This is read before any fields are added, so a derived cache key covers only the caller's
    // own parameters and not the time-dependent expired_date. The configs ignore it when cacheMode
    // is null.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey.orEmpty()
    }
    map["env"] = "release"
    // A lang the caller set is kept.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the current time in seconds plus 43200 (12 * 60 * 60). "uid" is put only
    // when the map has none (putExpiredDateAndHasUid returns false).
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 60 * 60,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://service.example")) {
        val config = PostBodyConfig(
            cacheMode, cacheKey, paramMd5, HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        )
        val path = API.BASE_URL
        // The added SupervisorJob replaces the scope's job as parent. So cancelling the caller's
        // scope does not cancel this request, and its failure does not cancel the scope, though
        // await below still rethrows it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<FileParentResponse>(path, null, config)
        })
    } else {
        val paramsBuilder = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and only values are
        // URL-encoded. For example {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D, with pairs in HashMap
        // iteration order.
        map.forEach { entry ->
            entry.value?.let {
                val value = if (it is List<*> || it is Array<*>) {
                    JSON.toJSONString(it)
                } else it.toString()
                if (paramsBuilder.isEmpty()) {
                    paramsBuilder.append("?").append(entry.key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                } else {
                    paramsBuilder.append("&").append(entry.key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }

            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, paramsBuilder)
        val size = url.toByteArray().size
        // 7340032 is 7 × 1024 × 1024. The check counts bytes of the full URL in the platform
        // default charset, not characters.
        if (size < 7340032) {
            val config = GetConfig(
                cacheMode, cacheKey, paramMd5
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest<FileParentResponse>(url, null, config)
            })
        } else {
            // Too long a URL is still posted with its full query string, since PostCacheConfig
            // adds no body fields.
            val config = PostCacheConfig(
                cacheMode, cacheKey, paramMd5
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest<FileParentResponse>(url, null, config)
            })
        }
    }
    val response = deferred.await()
    return response.data
}
