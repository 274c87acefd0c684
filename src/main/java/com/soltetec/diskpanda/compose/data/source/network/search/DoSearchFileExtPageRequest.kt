/*
 * Fills a caller's parameter map with common request fields, sends one search request and returns
 * the reply's data object, or null if it has none. The map is changed in place. The base URL's
 * prefix picks between an encoded POST body and a query string, and a long query string switches
 * from GET to POST.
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
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.startsWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// Adds the common parameters to the map, sends the request and returns the response data.
suspend fun CoroutineScope.doSearchFileExtPageRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    // paramText is computed before the common fields are added below, so it reflects only what the
    // caller put in the map.
    var paramText = cacheKey ?: ""
    if(cacheMode != null && cacheKey == null) {
        paramText = GSON.toJson(map)
    }
    map["env"] = "release"
    // A caller-supplied lang is kept; env, app_version and platform are overwritten every time.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // expired_date is the current time in seconds plus 43200, so 1700000000000 ms gives
    // 1700043200; if the helper reports no uid, putUid adds one.
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)){
        RequestParamHelpers.putUid(companion, map, "uid")
    }
    val deferred: Deferred<BaseResponse<JsonObject>>
    if(API.BASE_URL.startsWith("http://files.example")) {
        val jsonText = JSON.toJSONString(map)
        val encodedParam = HttpUtils.encodeBody(jsonText, CipherKeys.getCiperKeys("febbox"))
        val block = searchFileExtListEncodedPostBlock(cacheMode, cacheKey, paramText, encodedParam)
        // SupervisorJob() replaces the scope's job as parent, so a failing request does not cancel
        // the caller's scope; the error surfaces at await instead.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            doSearchFileListPostRequest(API.BASE_URL, null, block)
        })
    }else {
        val urlParams = StringBuilder()
        map.forEach { (key, value) ->
            if(value != null) {
                // Null values are skipped; lists and arrays become JSON text, so listOf(1, 2) is
                // sent as [1,2], URL-encoded to %5B1%2C2%5D.
                val valueText = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first written pair is prefixed with ? and each later one with &.
                if (RequestParamHelpers.queryLength("toString(...)", urlParams) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(urlParams, "?", key, "=")
                    urlParams.append(URLEncoder.encode(valueText, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(urlParams, "&", key, "=")
                    urlParams.append(URLEncoder.encode(valueText, "utf-8"))
                }
            }
        }
        val requestUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlParams)
        // A URL under 7340032 UTF-8 bytes is sent as GET; a longer one is POSTed to the same URL,
        // query included.
        if(requestUrl.toByteArray().size < 7340032) {
            val block = searchFileExtListPlainBlock(cacheMode, cacheKey, paramText)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                doSearchFileListGetRequest(requestUrl, null, block)
            })
        }else{
            val block = searchFileExtListLongBlock(cacheMode, cacheKey, paramText)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                doSearchFileListPostRequest(requestUrl, null, block)
            })
        }
    }
    return deferred.await().data
}
