/*
 * Sends one refresh call and returns the data field of the decoded BaseResponse. The caller's map
 * is changed in place: environment, language, version, platform, device and time entries are
 * added. The call then goes out one of three ways: as an encoded POST body when the base URL has
 * the default host prefix, or else as a URL query string sent by GET, or by POST for oversized
 * URLs. Each branch starts the request in a NetDeferred on the IO dispatcher and awaits it.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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
import kotlin.text.startsWith

suspend fun musicRefreshDoRequest(
    scope: CoroutineScope,
    map: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    // This is computed before the fixed fields below are added, so it reflects only the caller's
    // entries. A mode with no key gives the map's JSON, no mode and no key gives an empty string,
    // and an explicit key is used as given.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    map["env"] = "release"
    // A lang entry the caller supplied is kept, and only a missing one gets the device language.
    if (!map.containsKey("lang"))
        map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 3600 * 12 = 43,200 seconds, which is twelve
    // hours ahead. putUid runs only when this helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 3600 * 12, map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    val requestAwait = if (API.BASE_URL.startsWith("http://api.example")) {
        // The default host takes the parameters as an encrypted POST body
        val data =
            HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val path = API.BASE_URL
        val block = MusicRecommendPostBlock(cacheMode, cacheKey, paramMd5, data)
        // Passing a SupervisorJob replaces the scope's job as parent. The request is therefore not
        // cancelled with the scope, and its failure does not cancel the scope.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            musicRecommendPostRequest(this, path, null, block)
        })
    } else {
        val stringBuilder = StringBuilder()
        map.forEach {
            val k = it.key
            // Null values are skipped entirely. Lists and arrays become JSON text, and any other
            // value uses toString.
            val vStr = it.value?.let {
                if (it is List<*> || it is Array<*>)
                    JSON.toJSONString(it)
                else
                    it.toString()
            }
            if (vStr != null) {
                // The first appended pair starts with '?' and every later one with '&'. Values are
                // URL-encoded as UTF-8.
                if (RequestParamHelpers.queryLength("toString(...)", stringBuilder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(stringBuilder, "?", k, "=")
                    stringBuilder.append(URLEncoder.encode(vStr, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(stringBuilder, "&", k, "=")
                    stringBuilder.append(URLEncoder.encode(vStr, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, stringBuilder)
        // Query URLs of 7 MB or more are sent as POST instead of GET
        if (url.toByteArray().size < 1024 * 1024 * 7) {
            // The cache key computed earlier is still applied even though the parameters now
            // travel in the URL.
            val block = MusicRecommendGetBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                musicRecommendGetRequest(this, url, null, block)
            })
        } else {
            // The oversized URL itself becomes the POST path, and no body fields are added.
            val block = MusicRecommendPostBlockNoData(cacheMode, cacheKey, paramMd5)
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                musicRecommendPostRequest(this, url, null, block)
            })
        }
    }
    // Only the data field is returned, and the rest of the BaseResponse is dropped.
    return requestAwait.await().data
}
