/*
 * Builds and sends the video quality request, then returns the data field of the response. It
 * first derives a cache data string, then adds common parameters to the caller's map in place.
 * When the base URL starts with the checked prefix, the map is encrypted into a POST body.
 * Otherwise it is URL-encoded into a query string and sent by GET, or by POST once the URL reaches
 * 7340032 UTF-8 bytes.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.VideoQualityResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.GetCacheBlock
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

/**
 * 获取视频清晰度列表
 */
suspend fun CoroutineScope.requestVideoQuality(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): VideoQualityResponse {
    var coroutineScope = this
    // data is the cache key when one is given. With a cache mode but no key, it is the map's JSON,
    // taken before the common parameters below are added. With neither, it is empty.
    var data: String? = cacheKey
    if (cacheMode != null && cacheKey == null) {
        data = GSON.toJson(map)
    } else if (cacheKey == null) {
        data = ""
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the current time cut from milliseconds to seconds plus 12 hours:
    // 1_700_000_000_000 gives 1_700_043_200.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            (RequestParamHelpers.putTimezoneAndGetNowMillis(
                UserDataHelper,
                map,
                "timezone"
            ) / 1000) + 12 * 3600,
            map
        )
    ) {
        // uid is added here only when the expiry helper reports that no uid is present.
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    var call = if (API.BASE_URL.startsWith("http://api.example")) {
        // The whole map, including every field added above, is serialized with fastjson and
        // encoded with the "febbox" cipher keys, then posted to the bare base URL.
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        coroutineScope.postVideoQualityRequest(API.BASE_URL, null, PostCacheDataBlock(cacheMode, cacheKey, data, encodeBody))
    } else {
        var text: String
        var urlBuilder = StringBuilder()
        for ((key, value) in map) {
            // 空值不拼接到URL
            if (value != null) {
                // Lists and arrays are turned into JSON text before URL encoding, while other
                // values use toString.
                if ((value is List<*>) || (value is Array<*>)) {
                    text = JSON.toJSONString(value)
                } else {
                    text = value.toString()
                }
                // The first pair is prefixed with "?" and later pairs with "&". For example, {a=1,
                // b=[x]} gives ?a=1&b=%5B%22x%22%5D, in the HashMap's iteration order.
                if (urlBuilder.length === 0) {
                    urlBuilder.append("?").append(key).append("=")
                    val encoded: String = URLEncoder.encode(text, "utf-8")
                    urlBuilder.append(encoded)
                } else {
                    val encoded: String = URLEncoder.encode(text, "utf-8")
                    urlBuilder.append("&").append(key).append("=")
                    urlBuilder.append(encoded)
                }
            }
        }
        val url = API.BASE_URL + urlBuilder
        val length = url.toByteArray(Charsets.UTF_8).size
        // The size is counted in UTF-8 bytes, so non-ASCII values weigh more than their character
        // count. At or above 7340032 bytes, the same URL goes by POST instead.
        if (length < 7340032) {
            coroutineScope.getVideoQualityRequest(url, null, GetCacheBlock(cacheMode, cacheKey, data))
        } else {
            coroutineScope.postVideoQualityRequest(
                url,
                null,
                PostCacheBlock(cacheMode, cacheKey, data)
            )
        }
    }
    // Suspends until the call finishes.
    return call.await().data
}
