/*
 * Sends the file-extension-list search request and returns the data field of the decoded
 * BaseResponse as a JsonObject, which may be null. It first adds fixed client fields to the
 * caller's map. It then takes one of three routes: an encoded-body POST when the base URL contains
 * the backend address checked below, a GET with every parameter in the query string, or a POST to
 * that same full URL once the URL reaches the size limit. Each route runs on Dispatchers.IO inside
 * a NetDeferred and is awaited before returning.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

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
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.searchFileExtListRequest(
    map: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    // This is computed before the fixed fields below are added, so the derived key reflects only
    // the caller's own entries. It is the JSON of map only when a cache mode is set without a key,
    // and otherwise the given cacheKey or an empty fallback.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    // The map is changed in place, so the caller sees these added entries afterwards.
    map["env"] = "release"
    // A lang supplied by the caller is kept, and only a missing one is filled from the device.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // expired_date is the current epoch second plus 43200 (12 hours), and timezone is written as a
    // side effect. putUid runs only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(companion, map, "uid")
    }
    // The encoded route serialises the whole map into one encoded body value instead of sending
    // query parameters.
    return (if (API.BASE_URL.contains("http://backend.example")) {
        val encodeBody = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        // Passing its own SupervisorJob detaches this async from the scope's job, so its failure
        // surfaces only through await below.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            searchFileExtListLongPostRequest<JsonObject>(
                path = API.BASE_URL,
                block = searchFileExtListEncodedPostBlock(
                    cacheMode = cacheMode,
                    cacheKey = cacheKey,
                    paramMd5 = paramMd5,
                    encodedData = encodeBody
                )
            )
        })
    } else {
        // Null values are skipped, the first kept pair starts with ? and later pairs start with &.
        val queryString = buildString {
            map.forEach { (key, value) ->
                if (value != null) {
                    if (this.isNotEmpty()) append("&") else append("?")
                    // Lists and arrays are sent as JSON text and other values via toString, all
                    // URL-encoded as UTF-8, so ids=[1,2] becomes ids=%5B1%2C2%5D.
                    append("$key=${URLEncoder.encode(if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString(), "utf-8")}")
                }
            }
        }
        // This full URL is measured below in UTF-8 bytes.
        val path = API.BASE_URL + queryString
        // Very long URLs are sent as POST instead of GET.
        if (path.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                searchFileExtListPlainGetRequest<JsonObject>(
                    path = path,
                    block = searchFileExtListPlainBlock(
                        cacheMode = cacheMode,
                        cacheKey = cacheKey,
                        paramMd5 = paramMd5
                    )
                )
            })
        } else {
            // At 7,340,032 bytes or more, the same URL with its query string goes to the POST
            // helper, whose block only sets caching.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                searchFileExtListLongPostRequest<JsonObject>(
                    path = path,
                    block = searchFileExtListLongBlock(
                        cacheMode = cacheMode,
                        cacheKey = cacheKey,
                        paramMd5 = paramMd5
                    )
                )
            })
        }
    }).await().data
}
