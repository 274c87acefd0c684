/*
 * Fills the caller's parameter map in place with shared request fields, posts it through
 * netUploadApiDeferred, and returns the data field of the awaited BaseResponse. It adds
 * environment, language, app version, platform, open_udid, timezone, expiry and uid. It then takes
 * one of two paths, chosen by the prefix of API.BASE_URL. The first sends the whole map as an
 * encoded JSON token to the base URL. The second appends the map as a URL-encoded query string to
 * the base URL.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.doRequest(hashMap: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): JsonObject {
    // The cache key is resolved before any shared fields are added, so a generated key covers only
    // the caller's own parameters. With cacheMode set and cacheKey null the key is the map's JSON;
    // with both null it is "".
    val requestCacheKey = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(hashMap)
        cacheKey == null -> ""
        else -> cacheKey
    }
    hashMap["env"] = "release"
    // A caller-supplied lang is kept, and only a missing one falls back to the device language.
    if (!hashMap.containsKey("lang")) {
        hashMap["lang"] = MyApplication.deviceLang
    }
    hashMap["app_version"] = "12.4"
    hashMap["platform"] = "android"
    hashMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        hashMap,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    val uid = "uid"
    // The current time in milliseconds is divided by 1000 and then 60 * 60 * 12 = 43,200 is
    // added. For example, 1,700,000,000,000 gives 1,700,043,200.
    val nowSeconds = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, hashMap, "timezone") / 1000
    val expiredDate = nowSeconds + 60 * 60 * 12L
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid("expired_date", uid, expiredDate, hashMap)
    // putUid runs only when putExpiredDateAndHasUid returns false.
    if (!hasUid) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, hashMap, uid)
    }
    // Either branch yields a Deferred that is awaited here, and only the response's data is
    // returned; a failed request surfaces as the exception thrown by await.
    with(hashMap) {
        return (
            if (API.BASE_URL.startsWith("http://api.example")) {
                // The entire map, shared fields included, is serialized and encoded with the
                // "febbox" cipher keys, and no query string is built on this path.
                val json = JSON.toJSONString(hashMap)
                val token = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
                val netUpload = netUploadApiDeferred<JsonObject>(
                    path = API.BASE_URL,
                    tag = null,
                    MusicInfoPostBlock(cacheMode, cacheKey, requestCacheKey, token)
                )
                netUpload
            } else {
                buildString {
                    // Null values are skipped. Lists and arrays are sent as JSON text, and
                    // anything else is sent via toString, each URL-encoded as UTF-8. The first
                    // pair starts with "?" and later ones with "&", so {a=1, b=[2]} gives
                    // ?a=1&b=%5B2%5D.
                    this@with.forEach { (key, value) ->
                        if (value != null) {
                            val urlEncoder = if (value is List<*> || value is Array<*>) {
                                JSON.toJSONString(value)
                            } else {
                                value.toString()
                            }
                            if (isEmpty()) {
                                append("?").append(key).append("=")
                            } else {
                                append("&").append(key).append("=")
                            }
                            append(URLEncoder.encode(urlEncoder, "utf-8"))
                        }
                    }
                }.let { query ->
                    val path = API.BASE_URL + query
                    val byteArray = path.toByteArray()
                    // 7M 设置为专门的大请求
                    if (byteArray.size < 1024 * 1024 * 7) {
                        val netUpload = netUploadApiDeferred<JsonObject>(
                            path = path,
                            tag = null,
                            PostCacheConfig(cacheMode, cacheKey, requestCacheKey)
                        )
                        netUpload
                    } else {
                        val netUpload = netUploadApiDeferred<JsonObject>(
                            path = path,
                            tag = null,
                            PostCacheConfig(cacheMode, cacheKey, requestCacheKey)
                        )
                        netUpload
                    }
                }
            }
        ).await().data
    }
}
