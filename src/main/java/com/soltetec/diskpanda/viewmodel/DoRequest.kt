/*
 * Two suspend helpers that add shared request parameters to a caller's map, send it, and return
 * only the `data` field of the `BaseResponse` reply. One returns a typed `UserArticleResponse` and
 * the other an untyped value; both follow the same path. First an optional cache key is fixed,
 * then common fields are written into the map. Next the base URL prefix chooses between an
 * encrypted POST of the map's JSON and a plain query string. The query string is sent by GET, or
 * by POST once the URL reaches 7 MB.
 */
package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlin.text.Charsets
import kotlin.text.startsWith
import kotlinx.coroutines.coroutineScope

//post请求这里，参数有些需要进行加密.
suspend fun CoroutineScope.doRequest(
    requestMap: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): UserArticleResponse? {
    // The cache key is taken before any common field is added, so it reflects only the caller's
    // own parameters. The map's JSON is used only when caching is requested without a key;
    // otherwise it is the given key or an empty string.
    val paramMd5 = if (cacheMode == null || cacheKey != null) cacheKey ?: "" else GSON.toJson(requestMap)
    // The caller's map is changed in place and keeps these fields after return. `env`,
    // `app_version` and `platform` overwrite any caller value, while `lang` is kept if already
    // present.
    requestMap["env"] = "release"
    if (!requestMap.containsKey("lang")) requestMap["lang"] = MyApplication.getDeviceLang()
    requestMap["app_version"] = "12.4"
    requestMap["platform"] = "android"
    requestMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        requestMap,
        "appid", "com.example.app",
        "channel", "internationalWeb"
    )
    // The expiry argument is in seconds: the millis from the timezone call divided by 1000, plus
    // 43200 (12 hours). For example, 1,000,000,000,000 ms gives 1,000,000,000 + 43,200 =
    // 1,000,043,200. `putUid` runs only when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, 
                requestMap,
                "timezone"
            ) / 1000) + 43200, requestMap
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, requestMap, "uid")
    }

    val baseUrl = API.BASE_URL
    // Only this prefix takes the encrypted path, where the whole map is serialized to JSON and
    // passed through `encodeBody` with the named key set.
    val deferred = if (baseUrl.startsWith("http://api.cloudstore.example")) {
        val keys = CipherKeys.getCiperKeys("febbox")
        val plainText = JSON.toJSONString(requestMap)
        val data = HttpUtils.encodeBody(plainText, keys)
        Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // An explicit `cacheKey` takes priority; otherwise the JSON captured before the
                // map was extended is used.
                setCacheKey(cacheKey ?: paramMd5)
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }
    } else {
        val sb = StringBuilder()
        // 拼接Get请求参数
        for ((key, value) in requestMap) {
            if (value != null) {
                // Lists and arrays are sent as JSON text and other values through `toString`, then
                // URL-encoded as UTF-8; for example `listOf("x")` becomes `%5B%22x%22%5D`. Entries
                // with null values are left out entirely.
                val paramValue = if ((value is List<*>) || (value is Array<*>)) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first non-null entry opens the query with "?" and later ones are joined with
                // "&". Order follows `HashMap` iteration, not insertion order.
                if (sb.isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                    sb.append(URLEncoder.encode(paramValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                    sb.append(URLEncoder.encode(paramValue, "utf-8"))
                }
            }
        }

        val requestUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // The size counts the whole URL, base included, in bytes of the platform default charset.
        val estimatedSize =  requestUrl.toByteArray().size
        // The limit is 7 * 1024 * 1024 = 7,340,032 bytes. A URL of that size or larger is sent
        // unchanged by POST, with the query still in the URL.
        if (estimatedSize < 7 * 1024 * 1024) {  // 7MB 以内用 GET，否则改用 POST
            Get<BaseResponse<UserArticleResponse>>(requestUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        } else {
            Post<BaseResponse<UserArticleResponse>>(requestUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    // Suspends until the request finishes and returns only the `data` field, which may be null.
    return deferred.await().data
}

/**
 * 补充公共参数后请求接口，返回 BaseResponse 中的 data。
 *
 * 接口地址为加密接口时发送加密后的参数；否则把参数拼成 GET 地址，地址过长时改用 POST。
 * cacheMode 不为空时设置缓存模式，缓存键默认使用参数的 JSON。
 */
suspend fun HashMap<String, Any?>.doRequest(cacheMode: CacheMode? = null, cacheKey: String? = null): Any? =
    coroutineScope {
        // The cache-key rule matches the typed variant: JSON of the map is used only when caching
        // is on and no key is given.
        val map = this@doRequest
        val paramMd5 =
            if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""

        //公共参数处理
        map["env"] = "release"
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        //这里传递一个udid
        map["open_udid"] =
            RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                map,
                "appid",
                "YOUR_APP_ID",
                "channel",
                "internationalWeb"
            )
        // The expiry is again the current time in seconds plus 12 * 60 * 60 = 43200, and `putUid`
        // runs only on a false result.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000) + 12 * 60 * 60,
                map
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }

        // In this variant the encrypted POST carries only the `data` parameter, with no extra
        // fields beside it.
        val deferred = if (API.BASE_URL.startsWith("http://api.diskservice.example")) {
            var body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<Any>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
                param("data", body)
            }
        } else {
            //生成GET string
            val urlBuilder = StringBuilder()
            for ((key, value) in map) {
                value?.let {
                    var paramValue = it
                    if (paramValue is List<*> || paramValue is Array<*>) {
                        paramValue = JSON.toJSONString(paramValue)
                    } else paramValue = paramValue.toString()
                    if (urlBuilder.length == 0) {
                        urlBuilder.append("?").append(key).append("=")
                            .append(URLEncoder.encode(paramValue, "utf-8"))
                    } else {
                        urlBuilder.append("&").append(key).append("=")
                            .append(URLEncoder.encode(paramValue, "utf-8"))
                    }
                }
            }
            var url = RequestParamHelpers.urlWithQuery(
                API.BASE_URL, urlBuilder
            )
            // The URL is measured in UTF-8 bytes. After URL encoding the query is ASCII, so its
            // part of the size equals its character count.
            var utf8Url: ByteArray = url.toByteArray(Charsets.UTF_8)
            // 地址小于 7MB 时用 GET，否则改用 POST
            if (utf8Url.size < 7 * 1024 * 1024) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            //无key时默认使用参数的JSON作为缓存键
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            //无key时默认使用参数的JSON作为缓存键
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            }
        }
        //这里拿到了api返回的数据

        var result = deferred.await();
        // The value comes from a `BaseResponse<Any>`, so callers receive an untyped object and
        // must convert it themselves.
        result.data
    }
