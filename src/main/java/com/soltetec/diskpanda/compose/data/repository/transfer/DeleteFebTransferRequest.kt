/*
 * Sends one request built from a caller's map and returns the data field of the decoded response.
 * The map is first filled with fixed and device values. It is then sent either as one encrypted
 * body parameter or as a query string, depending on the base URL prefix. The call runs in an async
 * coroutine, and this function suspends until that coroutine completes.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.alibaba.fastjson.JSON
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteFebTransferRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // Computed before any defaults are written, so a generated key reflects only the caller's
    // entries. The configs read it only when cacheMode is set and cacheKey is null, which is
    // exactly when it holds the map's JSON.
    val uniqueKey = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    // Writes into the caller's map in place; lang keeps a value the caller supplied, while the
    // other defaults are always overwritten.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // expired_date comes from the helper's millisecond result, so 1,000,000 ms gives 1000 + 43200
    // = 44200; when this call returns false, putUid runs on the same map.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    val deferred: Deferred<BaseResponse<*>>
    if (API.BASE_URL.startsWith("http://api.example")) {
        // The main API host takes the parameters as an encrypted body
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val path = API.BASE_URL
        val postConfig = GetFebTransferDetailPostConfig(cacheMode, cacheKey, uniqueKey, data)
        // The SupervisorJob in the context becomes the coroutine's parent, so a failure here does
        // not cancel the calling scope and is rethrown by await instead.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            deleteFebTransferPostCall(path, null, postConfig)
        })
    } else {
        // Other hosts take the parameters in the query string
        val builder = StringBuilder()
        for ((key, value) in map) {
            // Null values are skipped, and lists or arrays are written as JSON, so ids = [1,2]
            // becomes ids=%5B1%2C2%5D.
            if (value != null) {
                val valueString =
                    if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                if (builder.isEmpty()) builder.append("?") else builder.append("&")
                builder.append(key).append("=").append(URLEncoder.encode(valueString, "utf-8"))
            }
        }
        val url = API.BASE_URL + builder
        // URLs of 7 MiB or more are sent as POST instead of GET
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            val getConfig = DeleteFebTransferGetConfig(cacheMode, cacheKey, uniqueKey)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteFebTransferGetCall(url, null, getConfig)
            })
        } else {
            val largePostConfig = DeleteFebTransferLargePostConfig(cacheMode, cacheKey, uniqueKey)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteFebTransferPostCall(url, null, largePostConfig)
            })
        }
    }
    return deferred.await().data
}
