/*
 * Sends one request with the caller's parameters, adds a fixed set of client fields, and returns
 * the data object from the parsed BaseResponse wrapper. Depending on the base URL, the whole
 * parameter map is serialized, encoded with cipher keys and posted as one form field, or it is
 * flattened into a URL query string. That query URL is then sent by GET, or by POST once it grows
 * too long. Every branch runs the call in an async block on the IO dispatcher, lets the global
 * request interceptor see it, converts the body to BaseResponse of JsonObject and awaits the
 * result before returning.
 */
package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The caller's HashMap is modified in place: the added fields stay in it after the call returns.
 * The result is null whenever the response's data is null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.doArticleRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject? {
    // The key is computed before any client field is added, so a JSON-derived cache key reflects
    // only the caller's own entries. Two calls with equal maps therefore share one key. It is used
    // only when a cache mode is given.
    val key = if (cacheKey != null) cacheKey else if (cacheMode != null) {
        GSON.toJson(params)
    } else {
        ""
    }
    // These entries overwrite any caller values with the same names, except lang, which the caller
    // may set.
    params["env"] = "release"
    if (!params.containsKey("lang"))
        params["lang"] = MyApplication.getDeviceLang()
    params["app_version"] = "12.4"
    params["platform"] = "android"
    // The helper's result is stored as open_udid; it is also handed the appid and channel names
    // and values to put into the map.
    params["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The helper's return value is divided by 1000 and 43200 is added; a return of 1,000,000,000
    // gives 1,000,000 + 43,200 = 1,043,200.
    val expiredDate = 43200 + com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000
    // putUid is called only when the helper returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, params))
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    // This branch sends nothing in the query string: every parameter, including the added ones,
    // travels inside the encoded data field.
    if (API.BASE_URL.startsWith("http://service.example")) {
        /*使用post(加密混淆)*/
        val ciperKeys = CipherKeys.getCiperKeys("febbox")
        // fastjson serializes the full map, including the client fields added above, before
        // encoding.
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(params), ciperKeys)
        // Cache settings are applied only when a cache mode is given; without one, the request
        // keeps the library's default caching.
        val block: BodyRequest.() -> Unit = {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: key)
            }
            param("data", encodeBody)
        }
        // Adding SupervisorJob() to the context gives the async block its own parent job, so its
        // failure does not cancel the calling scope. The exception still reaches the caller
        // through await().
        return NetDeferred(
            async(context = Dispatchers.IO + SupervisorJob()) {
                val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                request.setPath(API.BASE_URL)
                request.method = Method.POST
                androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                request.block()
                // The global interceptor runs after the path, method and block are set, so it sees
                // the final parameters.
                NetConfig.requestInterceptor?.interceptor(request)
                val response = androidx.media3.common.util.RequestCallHelpers.execute(
                    request,
                    com.drake.net.RequestParamHelpers.buildTypedRequest(
                        JsonObject::class.java,
                        KTypeProjection.Companion,
                        BaseResponse::class.java,
                        request.okHttpRequest,
                        request
                    )
                )
                // Cancellation and the library's own network exceptions pass through unchanged;
                // any other converter failure is wrapped in ConvertException with the response
                // attached.
                try {
                    response.request.converter()
                        .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response)
                        as BaseResponse<JsonObject>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
        ).await().getData()
    } else {
        // Entries with a null value are skipped entirely, so they never appear in the query.
        val body = StringBuilder()
        for ((key, value) in params) {
            value?.let {
                // Lists and arrays are sent as JSON text and other values via toString(); a list
                // [1, 2] becomes "[1,2]", which URL-encodes to "%5B1%2C2%5D".
                val value = if (it is List<*> || it is Array<*>)
                    JSON.toJSONString(it)
                else
                    it.toString()
                // 第一个参数以 ? 开头，其余以 & 连接
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", body) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(body, "?", key, "=")
                    body.append(URLEncoder.encode(value, "utf-8"))
                }
                else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(body, "&", key, "=")
                    body.append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        // This shadows the map: from here params is the full URL with its query string appended.
        val params = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, body)
        // 地址不足 7MB 时用 GET，否则改用 POST
        if (params.toByteArray().size < 7340032) {
            // This GET path attaches no body; all data rides in the URL, and only cache settings
            // are applied.
            val block: UrlRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
            }
            return NetDeferred(
                async(context = Dispatchers.IO + SupervisorJob()) {
                    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
                    request.setPath(params)
                    request.method = Method.GET
                    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    request.block()
                    NetConfig.requestInterceptor?.interceptor(request)
                    val response = androidx.media3.common.util.RequestCallHelpers.execute(
                        request,
                        com.drake.net.RequestParamHelpers.buildTypedRequest(
                            JsonObject::class.java,
                            KTypeProjection.Companion,
                            BaseResponse::class.java,
                            request.okHttpRequest,
                            request
                        )
                    )
                    try {
                        response.request.converter()
                            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response)
                            as BaseResponse<JsonObject>
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                }
            ).await().getData()
        }
        else{
            // The POST fallback is used when the URL reaches 7340032 bytes (7 × 1024 × 1024,
            // measured in UTF-8). The block adds no body fields; it only sets cache options.
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
            }
            return NetDeferred(
                async(context = Dispatchers.IO + SupervisorJob()) {
                    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                    // The POST targets the same long query URL, so the parameters are still
                    // carried in the URL rather than in a body.
                    request.setPath(params)
                    request.method = Method.POST
                    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    request.block()
                    NetConfig.requestInterceptor?.interceptor(request)
                    val response = androidx.media3.common.util.RequestCallHelpers.execute(
                        request,
                        com.drake.net.RequestParamHelpers.buildTypedRequest(
                            JsonObject::class.java,
                            KTypeProjection.Companion,
                            BaseResponse::class.java,
                            request.okHttpRequest,
                            request
                        )
                    )
                    try {
                        response.request.converter()
                            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response)
                            as BaseResponse<JsonObject>
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        // The same conversion and error wrapping as the other two branches apply
                        // here, and await() rethrows any of these exceptions to the caller.
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                }
            ).await().getData()
        }
    }
}
