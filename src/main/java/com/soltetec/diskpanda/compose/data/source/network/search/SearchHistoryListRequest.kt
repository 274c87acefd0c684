/*
 * Sends a search-history request and returns the data object of the response. The caller's map is
 * changed in place: it gets env, lang, app_version, platform and open_udid entries, plus whatever
 * the parameter helpers add. It is then sent one of three ways. When the base URL has the given
 * host prefix, it goes as an encrypted POST body. Otherwise it goes as a query string on a GET, or
 * on a POST once that URL reaches 7 MiB. Each path runs on the IO dispatcher and is awaited, so
 * the caller suspends until the response arrives.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.searchHistoryListRequest(
    map: HashMap<String,Any>,
    cacheMode: CacheMode?,
    cacheKey:String?,
): JsonObject {
    // This is computed before the map is changed below, so it reflects only the caller's entries.
    // With a cache mode and no key, {keyword=cat} becomes the JSON text {"keyword":"cat"};
    // otherwise it is the given key.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    // A language the caller already set is kept; only a missing one takes the device language.
    if (!map.containsKey("lang")){
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        map,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb")
    // milliseconds to seconds, plus 12 hours
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
        // uid is written here only when the helper above returns false.
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val baseResponse = if (API.BASE_URL.startsWith("http://api.diskservice.example")) {
        val data = JSON.toJSONString(map)
        val encodeData = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        // Putting SupervisorJob in the context makes it the parent of this async in place of the
        // scope's job, so a failure reaches the caller through await rather than by cancelling the
        // scope.
        NetDeferred<BaseResponse<JsonObject>>(async(Dispatchers.IO + SupervisorJob()) {
            loadSearchHistoryPostRequest(
                API.BASE_URL,
                null,
                SearchHistoryPostBlock(
                    cacheMode,
                    cacheKey,
                    paramMd5,
                    encodeData
                )
            )
        }).await()
    } else {
        val urlParams = StringBuilder()
        // Entries with null values are skipped. Lists and arrays become JSON text, other values
        // their toString, and each value is URL-encoded as UTF-8. The first entry opens with ? and
        // later ones with &, so {q=a b} gives ?q=a+b. Order follows HashMap iteration.
        for (method in map){
            val key:String = method.key
            val value = method.value
            var valueString:String
            if(value != null){
                if(value is List<*> || value is Array<*>){
                    valueString = JSON.toJSONString(value)
                }else{
                    valueString = value.toString()
                }
                if (urlParams.length == 0){
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(
                        urlParams,
                        "?",
                        key,
                        "=",
                    )
                    urlParams.append(URLEncoder.encode(valueString, "utf-8"))
                }else{
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(
                        urlParams,
                        "&",
                        key,
                        "=",
                    )
                    urlParams.append(URLEncoder.encode(valueString, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(
            API.BASE_URL,
            urlParams
        )
        val byteArray:ByteArray = url.toByteArray()
        // very long URLs fall back to a POST request
        if (byteArray.size < 7 * 1024 * 1024){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                loadSearchHistoryGetRequest<JsonObject>(
                    url,
                    null,
                    LoadSearchHistoryGetConfig(
                        cacheMode,
                        cacheKey,
                        paramMd5,
                    )
                )
            }).await()
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                loadSearchHistoryPostRequestAlt<JsonObject>(
                    url,
                    null,
                    LoadSearchHistoryPostConfig(
                        cacheMode,
                        cacheKey,
                        paramMd5,
                    )
                )
            }).await()
        }
    }
    // Only the data field is returned; the rest of the response wrapper is dropped.
    return baseResponse.data
}
