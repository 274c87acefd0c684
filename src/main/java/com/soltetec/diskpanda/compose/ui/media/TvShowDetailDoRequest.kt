/*
 * Sends one detail request built from a caller-supplied parameter map and returns the data field
 * of the decoded BaseResponse. Each of the three entry points first derives a cache key from the
 * map, then adds the common parameters to that same map in place. Each then picks a transport by
 * the prefix of API.BASE_URL: a POST of the map's JSON, encoded with HttpUtils.encodeBody, to the
 * base URL; otherwise a GET with the map as a query string, or a POST to that URL once the URL
 * reaches 7 MB. The call runs in an async coroutine on Dispatchers.IO, and the caller suspends
 * until it finishes.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

/**
 * invoke writes into map, so calling one instance twice sends the already-extended parameters and,
 * with cacheMode set but no cacheKey, the second call keys the cache on them.
 */
class TvShowDetailDoRequest(
    val map: HashMap<String, Any>,
    val cacheMode: CacheMode? = null,
    val cacheKey: String? = null) {
    /**
     * Returns the response's data, which may be null; any error from the request or its conversion
     * is rethrown here by await.
     */
    suspend operator fun invoke(scope: CoroutineScope): JSONObject? {
        // 1. 生成 cacheKey
        val ck = if (cacheMode != null) {
            // The key is taken from the map as the caller passed it, before the common parameters
            // below are added, so values such as expired_date do not enter it. Without a cache
            // mode, ck is cacheKey or an empty string.
            cacheKey ?: GSON.toJson(map) // 这里使用 map 作为缓存键
        } else cacheKey ?: ""

        // 2. 添加公共参数 (commons)
        map["env"] = "release"
        // 确保 lang 参数存在
        if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
        // Unlike lang, these keys overwrite any value the caller already put in the map.
        map["app_version"] = "12.4"
        map["platform"] = "android"

        // 3. 生成 open_udid
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        // 4. 更新 expired_date 和 uid
        val expired = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200
        val oldUid = "uid"
        // expired is the helper's millisecond result in seconds plus 43,200 s (12 hours):
        // 5,000,000 ms gives 5,000 + 43,200 = 48,200. putUid runs only when this helper returns
        // false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", oldUid, expired, map)) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }

        // 5. 根据 BASE_URL 选择加密 POST 或 GET
        val resultDeferred: Deferred<BaseResponse<JSONObject>> = if (API.BASE_URL.startsWith("http://mediaapi.example")) {
            // 对post请求进行加密
            val encodeStr =  JSON.toJSONString(map)
            // The whole extended map is serialised to JSON and encoded into one string, which
            // EncodedBodyBlock hands to the request together with the cache settings.
            val data = HttpUtils.encodeBody(encodeStr, CipherKeys.getCiperKeys("febbox"))
            // Both cacheKey and ck are passed; the block uses ck only when cacheKey is null.
            val block = EncodedBodyBlock(cacheMode, cacheKey, ck, data)
            // Passing a new SupervisorJob makes it the parent of the async coroutine in place of
            // scope's job. Cancelling scope therefore does not cancel the request, and a failure
            // reaches the caller only through await.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                // The request is built from the async coroutine's own scope, not from the
                // caller's.
                TvShowDetailPostRequest(API.BASE_URL, null, block)(this)
            })
        } else {
            // 6. 处理 Parameters (GET 参数构建)
            val sb = StringBuilder()
            // HashMap iteration order is unspecified, so parameter order in the query can vary.
            // Lists and arrays are written as JSON text and other values via toString. Only values
            // are URL-encoded; keys are appended as they are.
            map.forEach { (k, v) ->
                if (v != null) {
                    val value = when (v) {
                        is List<*>, is Array<*> -> JSON.toJSONString(v)
                        else -> v.toString()
                    }
                    if (RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                        sb.append("?").append(k).append("=")
                        sb.append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        sb.append("&").append(k).append("=")
                        sb.append(URLEncoder.encode(value, "utf-8"))
                    }
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
            // 7 * 1024 * 1024 = 7,340,032 bytes, counted in UTF-8. A shorter URL goes out as a
            // GET; a URL of that size or larger is posted to url instead.
            if (url.toByteArray().size < 7 * 1024 * 1024) {
                val urlBlock: (UrlRequest) -> Unit = { request ->
                    cacheMode?.let { mode ->
                        request.setCacheMode(mode)
                        // This equals ck, because whenever a cache mode is set, ck is already
                        // cacheKey or the map's JSON.
                        request.setCacheKey(cacheKey ?: ck)
                    }
                }
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    TvShowDetailGetRequest(url, null, urlBlock)(this)
                })
            } else {
                // Oversized URLs use CacheKeyBlock, which sets only the cache mode and key and
                // adds no body parameters.
                val bodyBlock = CacheKeyBlock(cacheMode, cacheKey, ck)
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    TvShowDetailPostRequest(url, null, bodyBlock)(this)
                })
            }
        }
        // 7. 返回结果
        return resultDeferred.await().data
    }
}
/**
 * Applies the same cache rule as CacheKeyBlock: the explicit cacheKey, or else paramMd5, which
 * must then be non-null. It then adds the encoded data and fixed parameters to the body, and it
 * adds these even when cacheMode is null.
 */
class EncodedBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}

/**
 * Same flow as TvShowDetailDoRequest.invoke, but as an extension on the caller's scope. It accepts
 * null map values, which are left out of the query, and returns the data untyped.
 */
suspend fun CoroutineScope._doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // paramMd5 is the map's JSON only when caching is requested without a key; otherwise it is
    // cacheKey, or an empty string when both are null.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // 3600 * 12 = 43,200 s, the same 12-hour offset as in invoke; putUid runs only when the helper
    // returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 3600 * 12, map)) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val cipherText =
            HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val block = TvShowDetailPostDataBlock(cacheMode,cacheKey,paramMd5,cipherText)
        // As in invoke, the SupervisorJob detaches the request coroutine from this scope's job.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            tvShowDetailPostRequest(API.BASE_URL, null, block)
        })
    } else {
        val u = StringBuilder()
        for ((key, value) in map) {
            value?.let {
                val append = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // u.length == 0 marks the first pair, which gets ? while later pairs get &. For
                // example, a=1 followed by b=[2,3] gives ?a=1&b=%5B2%2C3%5D. A null value appends
                // nothing, so it never takes the ?.
                if (u.length == 0) {
                    u.append("?").append(key).append("=").append(
                        URLEncoder.encode(
                            append,
                            "utf-8"
                        )
                    )
                } else {
                    u.append("&").append(key).append("=").append(
                        URLEncoder.encode(
                            append,
                            "utf-8"
                        )
                    )
                }
            }
        }
        val finalUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, u)
        // URLs of 7 MB and more are sent as POST instead of GET
        if (finalUrl.toByteArray().size < 7 * 1024 * 1024) {
            val block = TvShowDetailGetCacheBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                tvShowDetailGetRequest(finalUrl, null, block)
            })
        } else {
            val block = TvShowDetailPostCacheBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                tvShowDetailPostRequest(finalUrl, null, block)
            })
        }
    }
    // Every branch awaits a BaseResponse from the request functions, so the cast holds; data
    // itself may be null.
    return (deferred.await() as BaseResponse<Any?>).data

}

/**
 * A third variant of the same flow, with defaulted cache arguments and its own appid value and
 * BASE_URL prefix. It passes block by name, so tag stays null.
 */
suspend fun CoroutineScope.tvShowDetailDoRequest(
    map: HashMap<String, Any?>,
    mode: CacheMode? = null,
    cacheKey: String? = null,
): Any? {
    val paramMd5 = if (mode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.mediaapp", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    var expired = (RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone")) / 1000
    // Adds 12 hours, 43,200 s, to the seconds value: 5,000,000 ms becomes 5,000 s and then 48,200.
    expired += (12 * 3600)
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expired, map)) {
        RequestParamHelpers.putUid(companion, map, "uid")
    }

    // The main API host takes the parameters as an encrypted body
    val httpUtils = API.BASE_URL.startsWith("http://service.example")
    val deferred = if (httpUtils) {
        val bodyStr = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        val url = API.BASE_URL
        val cacheConfig = TvShowDetailPostDataBlock(mode, cacheKey, paramMd5, bodyStr)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            tvShowDetailPostRequest(url, block = cacheConfig)
        })
    } else {
        val builder = StringBuilder()
        for ((key, value) in map) {
            if (value != null) {
                val valueStr = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first pair gets ? and every later one gets &; continue skips the & append
                // once the first pair is written.
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }
        val path = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // Too long for a query string: send it as POST instead
        when {
            path.toByteArray().size < 7 * 1024 * 1024 -> {
                val cacheConfig = tvShowDetailGetCacheConfig(mode, cacheKey, paramMd5)
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    tvShowDetailGetRequest(path, block = cacheConfig)
                })
            }
            else -> {
                val cacheConfig = tvShowDetailPostCacheConfig(mode, cacheKey, paramMd5)
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    tvShowDetailPostRequest(path, block = cacheConfig)
                })
            }
        }
    }
    // The star-projected cast reads data without naming its type; the value may be null.
    return (deferred.await() as BaseResponse<*>).data
}
