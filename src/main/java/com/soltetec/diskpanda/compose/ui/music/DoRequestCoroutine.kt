package com.soltetec.diskpanda.compose.ui.music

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

/**
 * The caller's map is changed in place: env, lang, app_version, platform and open_udid are written
 * into it, and uid is added when it is missing.
 */
suspend fun CoroutineScope.doRequestCoroutine(
    queryMap: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
) : Any? {
    /**
     * 兼容文件缓存键
     */
    val fileCacheKey = if (cacheMode != null && cacheKey == null) {
        // The fallback cache key is the JSON of the map before any client field is written, so
        // calls with equal caller parameters share one cache entry.
        GSON.toJson(queryMap)
    } else cacheKey ?: ""
    queryMap["env"] = "release"
    // Only lang keeps a caller-supplied value; env, app_version, platform and open_udid are always
    // overwritten.
    if (queryMap.containsKey("lang").not())
        queryMap["lang"] = MyApplication.deviceLang
    queryMap["app_version"] = "12.4"
    queryMap["platform"] = "android"
    // The helper receives the map and the appid and channel key/value pairs; its return value is
    // stored as open_udid.
    queryMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        queryMap,
        "appid", "YOUR_APP_ID", "channel", "internationalWeb"
    )

    val userDataHelper = UserDataHelper.Companion
    // The third argument is the current time in seconds plus 12 hours (43200);
    // 1,700,000,000,000 ms gives 1,700,043,200.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            (RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, queryMap, "timezone") / 1000) + 12 * 3600,
            queryMap
        )
    ) {
        // Runs only when the map has no uid yet; the logged-in user's uid is then added.
        RequestParamHelpers.putUid(userDataHelper, queryMap, "uid")
    }

    // The branch depends only on the configured base URL, so every call in one build takes the
    // same path.
    return if (API.BASE_URL.startsWith("http://api.example")) {
        // Encrypted request: the whole parameter map is sent as one encoded body
        val body = HttpUtils.encodeBody(JSON.toJSONString(queryMap), CipherKeys.getCiperKeys("febbox"))
        val r = Post<BaseResponse<Any>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // Here cacheMode is set, so fileCacheKey is the map's JSON whenever no explicit
                // key was passed.
                setCacheKey(cacheKey ?: fileCacheKey)
            }
            param("data", body)
        }.await()
        r.data
    } else {
        val builder = StringBuilder()
        // Entries with null values are left out entirely; lists and arrays are sent as JSON text,
        // other values as toString. For example, {ids=[1, 2], page=3} gives
        // "?ids=%5B1%2C2%5D&page=3", in HashMap iteration order.
        for ((key, value) in queryMap) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // Only the first written pair gets "?", and every later one gets "&". If all
                // values are null, the base URL is sent bare.
                if (builder.toString().length == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val webUrl = "${API.BASE_URL}$builder"
        // The limit is 7 × 1024 × 1024 = 7,340,032 bytes of UTF-8 URL; at or above it the same URL
        // is sent with POST instead.
        val r = if (webUrl.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            Get<BaseResponse<Any>>(webUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: fileCacheKey)
                }
            }.await()
        } else {
            Post<BaseResponse<Any>>(webUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: fileCacheKey)
                }
            }.await()
        }
        r.data
    }
}
