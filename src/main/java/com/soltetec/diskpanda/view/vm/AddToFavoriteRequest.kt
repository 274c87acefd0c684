/*
 * Sends the caller's parameter map to API.BASE_URL and returns the data field of the BaseResponse.
 * The map is changed in place. The code writes fixed environment, version and platform fields into
 * it, along with the language, app and device ids, timezone, an expiry time and the user id. When
 * the base URL starts with the service prefix, the map is encrypted into a POST body; otherwise it
 * is appended to the URL as a query. Cache settings reach the request through
 * AddToMusicListPostBlock or AddToMusicListGetBlock.
 */
package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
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

suspend fun CoroutineScope.addToFavoriteRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // Without an explicit cache key the serialized params are used as the key
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        // Serialized before the fields below are added, so the key holds only the caller's entries
        // and not the time values that change on every call.
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    // A lang already in the map is kept; the other fields written here replace any value the
    // caller set.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    val companion = UserDataHelper.Companion
    // Current milliseconds / 1000 + 43200 gives seconds 12 hours ahead, e.g. 1,700,000,000,000 ms
    // becomes 1,700,043,200. When the helper returns false, putUid runs.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(companion, map, "uid")
    }

    val deferred =
        if (API.BASE_URL.startsWith("http://service.example")) {
            // Params are sent encrypted in the request body
            val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<Any>>(API.BASE_URL, null, AddToMusicListPostBlock(cacheMode, cacheKey, paramMd5, data))
        } else {
            // Params are appended to the URL as a query string
            val builder = StringBuilder()
            for ((key, value) in map) {
                if (value != null) {
                    // Null values are skipped; lists and arrays become JSON, e.g. listOf(1, 2)
                    // becomes [1,2], which is then URL-encoded as %5B1%2C2%5D.
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first parameter is preceded by "?" and each later one by "&".
                    if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    }
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)

            if (url.toByteArray().size < (7 * 1024 * 1024)) {
                val liveBodyBuilder = AddToMusicListGetBlock(cacheMode, cacheKey, paramMd5)
                Get<BaseResponse<Any>>(url, null, liveBodyBuilder)
            } else {
                val cdnBodyBuilder = AddToMusicListGetBlock(cacheMode, cacheKey, paramMd5)
                Get<BaseResponse<Any>>(url, null, cdnBodyBuilder)
            }
        }
    // A failed request surfaces here as the exception rethrown by await.
    return deferred.await().data
}
