/*
 * Sends one matching request with shared client parameters and returns the data object of the
 * response. The caller's map is changed in place, and helpers add further fields under the key
 * names passed to them. Depending on BASE_URL, the map is either JSON-encoded with cipher keys and
 * posted, or turned into a URL query string sent by GET, or by POST when the URL is very long.
 * Optional caching uses the given key or a JSON snapshot of the map.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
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

/**
 * Adds the common parameters to [map], sends the request and returns the response data.
 */
internal suspend inline fun CoroutineScope.matchMusicInfoRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? ,
    cacheKey: String?,
): JsonObject {
    // The cache key is taken before the common parameters are added
    val requestMap = if (
        cacheMode != null && cacheKey == null
    ) {
        // Without this snapshot, the time-based expiry added below would give each call a
        // different key.
        GSON.toJson(map)
    } else {
        // With no cache mode this value is never used. An explicit key is used whenever one is
        // given.
        cacheKey ?: ""
    }
                    map["env"] = "release"
                // A lang the caller supplied is kept. env, app_version and platform are
                // overwritten on every call.
                if (!map.containsKey("lang") ){
                    map["lang"] = MyApplication.getDeviceLang()
                }
                    map["app_version"] = "12.4"
                    map["platform"] = "android"
                val openUdid = "open_udid"
                // The helper gets the map and the appid and channel key names and values. Its
                // return value is stored under open_udid.
                map[openUdid] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val expKey = "expired_date"
        val uidKey = "uid"
        // Expiry is now in seconds plus 43200, twelve hours ahead: 1,000,000 ms gives 1,000 +
        // 43,200 = 44,200. putUid runs only when this call returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(expKey, uidKey, RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, uidKey)
        }
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val privateKs = "febbox"
        // The whole map, shared fields included, becomes one JSON string encoded with the cipher
        // keys looked up by that name.
        val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys(privateKs))
        val url = API.BASE_URL
        Post<BaseResponse<JsonObject>>(url) {
            // Caching is set only when a mode is given, using the key chosen at the top.
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(requestMap)
            }
            json(body)
        }
    } else {
        // Keys are not encoded and values are UTF-8 URL-encoded. For example, entries a=1, b=null,
        // c=[1,2] iterated in that order give ?a=1&c=%5B1%2C2%5D.
        val url = StringBuilder().run {
            for ((k, v) in map) {
                // 参数值为null不拼接
                if (v == null) continue
                // 参数值为集合或数组时转为json字符串
                val value = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }
                if (isEmpty()) {
                    append("?$k=")
                    append(URLEncoder.encode(value, "utf-8"))
                } else {
                    append("&$k=")
                    append(URLEncoder.encode(value, "utf-8"))
                }
            }
            RequestParamHelpers.urlWithQuery(API.BASE_URL, this)
        }
        // Query strings of 7 MB or more are not sent as a plain request
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(requestMap)
                }
            }
        } else {
            Post<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(requestMap)
                }
            }
        }
    }
    // await suspends until the request finishes and rethrows its failure to the caller. Only the
    // data field of the response is returned.
    return deferred.await().data
}
