/*
 * Builds the shared request parameters for a TV show call, sends the request and returns the data
 * of the parsed response. The caller's params map is changed in place: env, lang, app_version,
 * platform, open_udid, expired_date and possibly uid are added. API.BASE_URL then picks the path.
 * One prefix serializes the whole map into an encoded POST body. Any other base URL gets a query
 * string, sent by GET, or by POST once the URL reaches 7 MB.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.alibaba.fastjson.JSONObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.net.URLEncoder

suspend fun CoroutineScope.requestTvShowJson(
    params: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JSONObject? {
    // When caching without a key, the cache input is the JSON of the caller's params. Otherwise it
    // is the given cacheKey, or a blank when there is none. It is taken before the fields below
    // are added, so those fields never change it.
    var paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    params["env"] = "release"
    // A lang from the caller is kept, and only a missing one gets the device language.
    if (!params.containsKey("lang"))
        params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    val openUdid = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params, "appid", "YOUR_APP_ID",
        "channel", "internationalWeb",
    )
    params["open_udid"] = openUdid
    // The expiry is the current time in seconds plus 43200, which is twelve hours ahead. putUid
    // runs only when this call returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200,
            params
        )
    )
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    val result = if (API.BASE_URL.startsWith("http://cloudapi.example")) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        encodedRequest(body, cacheMode, cacheKey, paramMd5)
    } else {
        val sb = StringBuilder()
        for (entry in params) {
            val key = entry.key
            // Null values are skipped. Lists and arrays are sent as JSON text, and any other value
            // by toString.
            val v = entry.value ?: continue
            val value = if (v is List<*> || v is Array<*>) {
                JSON.toJSONString(v)
            } else {
                v.toString()
            }
            // The first pair opens with ? and each later pair with &. Every value is URL-encoded
            // as UTF-8.
            if (sb.isEmpty()) {
                sb.append("?").append(key).append("=")
                sb.append(
                    URLEncoder.encode(
                        value, "utf-8",
                    )
                )
                continue
            }
            sb.append("&").append(key).append("=")
            sb.append(
                URLEncoder.encode(
                    value, "utf-8",
                )
            )
        }

        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // The limit counts UTF-8 bytes, not characters, so 7 * 1024 * 1024 = 7340032 bytes.
        val urlLength = url.toByteArray().size
        // URLs of 7 MB or more are sent as POST instead of GET
        if (urlLength < 7 * 1024 * 1024) {
            urlRequest(url, cacheMode, cacheKey, paramMd5)
        } else {
            postRequest(url, cacheMode, cacheKey, paramMd5)
        }
    }
    // Suspends until the chosen request completes. Its data field may be null, and it is returned
    // as it is.
    val data = result.await().data
    return data
}

// Encoded body sent by POST to the base URL.
private fun CoroutineScope.encodedRequest(
    body: String,
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String
): Deferred<BaseResponse<JSONObject>> =
    Post(API.BASE_URL, block = PostBodyConfigurer(cacheMode, cacheKey, paramMd5, body))

// Query-string GET of the full url.
private fun CoroutineScope.urlRequest(
    url: String,
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String
): Deferred<BaseResponse<JSONObject>> =
    Get(url, block = GetUrlConfigurer(cacheMode, cacheKey, paramMd5))

// The full url sent by POST, for urls too long for a GET.
private fun CoroutineScope.postRequest(
    url: String,
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String
): Deferred<BaseResponse<JSONObject>> =
    Post(url, block = BodyCacheConfigurer(cacheMode, cacheKey, paramMd5))
