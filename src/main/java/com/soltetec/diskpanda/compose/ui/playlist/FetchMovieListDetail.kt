/*
 * Sends one request built from a caller's parameter map and returns the data field of the
 * BaseResponse<JsonObject> it gets back. The map is first changed in place with env, lang,
 * version, platform, open_udid, expiry and uid fields. Depending on API.BASE_URL, the map then
 * goes either into an encoded POST body or into a query string sent by GET, or by POST once that
 * URL reaches 7 MB.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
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

suspend fun CoroutineScope.fetchMovieListDetail(
    params: HashMap<String?, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject {
    // This is worked out before the map is changed below, so a derived key leaves out later fields
    // such as expired_date, which moves with the clock and would make every key unique. With a
    // cacheMode and no cacheKey, the key is the JSON of params; otherwise it is cacheKey.
    val paramMd5: String =
        if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    params["env"] = "release"
    // A lang supplied by the caller is kept; only a missing one falls back to the device language.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // expired_date is the current time in seconds plus 43200 (12 hours). When the map has no uid
    // yet, putUid adds it.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 60 * 60 * 12,
            params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }

    val data: String
    // A base URL with this prefix gets the whole map JSON-encoded by HttpUtils.encodeBody and
    // posted as a body; any other base URL gets the map as a query string.
    val result = if (API.BASE_URL.startsWith("http://service.example")) {
        data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob becomes the parent of this async, so a failure here does not
        // cancel the calling scope and reaches the caller only through the await at the end.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            Post<BaseResponse<JsonObject>>(
                API.BASE_URL,
                null,
                PostDataBlock(cacheMode, cacheKey, paramMd5, data)
            ).await()
        })
    } else {
        val strBuilder = StringBuilder()
        val set = params.entries
        // Null values are skipped, and lists or arrays become JSON before URL encoding, so {a=1,
        // b=[1,2]} gives ?a=1&b=%5B1%2C2%5D, in HashMap iteration order.
        for ((key, value) in set) {
            if (value == null) continue
            val valueString =
                if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value
                    .toString()
            if (strBuilder.toString().isEmpty()) {
                strBuilder.append("?").append(key)
                    .append("=").append(URLEncoder.encode(valueString, "utf-8"))
            } else {
                strBuilder.append("&").append(key)
                    .append("=").append(URLEncoder.encode(valueString, "utf-8"))
            }
        }
        data = RequestParamHelpers.urlWithQuery(API.BASE_URL, strBuilder)

        // URLs of 7 MB or more are sent as a POST instead of a GET
        if (data.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Get<BaseResponse<JsonObject>>(data, null, GetCacheBlock(cacheMode, cacheKey, paramMd5)).await()
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResponse<JsonObject>>(data, null, PostCacheBlock(cacheMode, cacheKey, paramMd5)).await()
            })
        }
    }
    // await rethrows any failure of the request; on success only the data field is returned.
    return result.await().data
}
