/*
 * Sends a request for the music home data and returns the data list of the parsed BaseResponse.
 * The caller's params map is filled with fixed fields and user-derived fields before sending. When
 * API.BASE_URL starts with the given host, the params are JSON-encoded, encoded with a cipher key
 * and posted as the body. Otherwise they become a URL query sent by GET, or by POST when the URL
 * reaches 7 MB. An optional cache mode and cache key are applied to the request.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CoroutineScope

/**
 * Adds fields to the given params map in place, so the caller's map still holds them after the
 * call.
 */
private suspend fun CoroutineScope.doRequest(
    params: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): List<MusicHomeData>? {
    // The key is computed before any fields are added, so a derived key reflects only the caller's
    // params. For example, with a cache mode, no key and params {page=1}, the key is {"page":1}.
    val _cacheKey: String = if (null != cacheMode && null == cacheKey) {
        GSON.toJson(params)
    } else if (null == cacheKey) {
        ""
    } else {
        cacheKey
    }
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang() //语言
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "com.example.app",
        "channel",
        "internationalWeb",
    )
    // The expiry passed is the helper's returned time divided by 1000 plus 43200, so 1700000000000
    // gives 1700043200. putUid runs only when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200,
            params,
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    // The main API host takes the parameters as an encoded POST body
    return if (API.BASE_URL.startsWith("http://api.example")) {
        // The body is the JSON text of the complete params map, including the added fields,
        // encoded with the named cipher key.
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<List<MusicHomeData>>>(API.BASE_URL) {
            body = encodedBody.toRequestBody()
            cacheMode?.let {
                setCacheMode(cacheMode)
                cacheKey?.let {
                    setCacheKey(cacheKey)
                } ?: also { setCacheKey(_cacheKey) }
            }
        }.await().data
    } else {
        val searchBuilder = StringBuilder()
        // Pairs follow HashMap iteration order. The first pair opens with ? and later ones with &.
        // Values are URL-encoded as UTF-8 but keys are not, and lists or arrays are written as
        // JSON text.
        params.forEach { (key, value) ->
            value?.let {
                var _value = if (it is List<*> || it is Array<*>) {
                    JSON.toJSONString(it)
                } else "$it"
                if (0 == "$searchBuilder".length) {
                    searchBuilder.append("?").append(key).append("=").append(
                        URLEncoder.encode(
                            _value,
                            "utf-8",
                        ),
                    )
                } else {
                    searchBuilder.append("&").append(key).append("=")
                        .append(URLEncoder.encode(_value, "utf-8"))
                }
            }
        }
        val url = "${API.BASE_URL}$searchBuilder"
        // URLs of 7 MB and more are sent with POST instead of GET
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<List<MusicHomeData>>>(url) {
                cacheMode?.let {
                    setCacheMode(cacheMode)
                }
                // A key is set here even without a cache mode; with neither given, the empty
                // string from above is used.
                cacheKey?.let {
                    setCacheKey(cacheKey)
                } ?: also { setCacheKey(_cacheKey) }
            }.await().data
        } else {
            Post<BaseResponse<List<MusicHomeData>>>(url) {
                // The cache key is set only when a cache mode is given, unlike in the GET branch.
                cacheMode?.let {
                    setCacheMode(cacheMode)
                    cacheKey?.let {
                        setCacheKey(cacheKey)
                    } ?: also { setCacheKey(_cacheKey) }
                }
            }.await().data
        }
    }
}
