/*
 * Builds and sends API requests whose answer is converted into a BaseResponse of a reified type.
 * The private expanded request function fills the caller's map with shared fields such as
 * environment, language, app version, platform, device id, timezone, expiry and uid. It then picks
 * one of three transports: an encoded JSON POST, a GET with a query string, or a form POST for
 * very long queries. Each transport runs in an async block on Dispatchers.IO, wrapped in
 * NetDeferred, and is awaited at once. The two public helpers build the POST or GET request, apply
 * settings and convert the response.
 */
@file:JvmName("CommonExtKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Send API requests and handle API responses.
 *
 * The receiver map holds the data to send.
 *
 * @param T the expected data type after convert.
 *
 * @return [BaseResponse].
 */
private suspend inline fun <reified T> HashMap<String, Any?>.doRequestResponseExpanded(
    cacheMode: CacheMode? = null,
    cacheKey: String? = if (cacheMode == null) "" else null
): BaseResponse<T> = coroutineScope {
    val map = this@doRequestResponseExpanded
    // The key is taken before the shared fields are added, so it depends only on entries the
    // caller supplied. It is used only when cacheMode is non-null.
    val key = cacheKey ?: if (cacheMode != null) GSON.toJson(map) else ""
    map["env"] = "release"
    // A caller-supplied lang is kept; the device language only fills the gap.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The expiry passed in is the current time in seconds plus 43200; for example, 5000 ms gives 5
    // + 43200 = 43205. When this helper returns false, putUid sets the uid as a fallback.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000) + 43200,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val path = API.BASE_URL
    // The base URL prefix decides between an encoded JSON body and plain query parameters.
    val deferred =
        if (path.startsWith("http://api.cloudservice.example")) {
            // The whole map, shared fields included, is serialized to JSON and encoded with the
            // key set fetched by name; the result is sent as the JSON body.
            val body =
                HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            // Cache mode and key are set only when a cacheMode was given; otherwise the request
            // carries no cache settings.
            val block: (BodyRequest) -> Unit = { request ->
                cacheMode?.let {
                    request.setCacheMode(it)
                    request.setCacheKey(cacheKey ?: key)
                }
                request.json(body)
            }
            NetDeferred(
                async(
                    context = RequestCallHelpers.requestContext(null, 1, null, Dispatchers.IO),
                    block = { netRequestApiDeferred<T>(path, block = block) })
            )
        } else {
            val sb = StringBuilder()
            // Null values are dropped, lists and arrays become JSON text, and everything else uses
            // toString. Each value is URL-encoded as UTF-8, and pairs follow the map's iteration
            // order. For example, a=1 and b=["x"] give ?a=1&b=%5B%22x%22%5D.
            map.forEach { parameter ->
                val key = parameter.key
                val value = parameter.value
                if (value != null) {
                    var param = if (value is List<*> || value is Array<*>)
                        JSON.toJSONString(value)
                    else
                        value.toString()
                    if (sb.toString().isEmpty()) {
                        sb.append("?").append(key).append("=").append(
                            URLEncoder.encode(
                                param,
                                "utf-8"
                            )
                        )
                    } else {
                        sb.append("&").append(key).append("=").append(
                            URLEncoder.encode(
                                param,
                                "utf-8"
                            )
                        )
                    }
                }
            }
            val path = API.BASE_URL + sb

            // URLs of 7 MB or more are sent with POST instead of GET
            if (path.toByteArray().size < 7340032) {
                val block: (UrlRequest) -> Unit = { request ->
                    cacheMode?.let {
                        request.setCacheMode(it)
                        request.setCacheKey(cacheKey ?: key)
                    }
                }
                NetDeferred(
                    async(
                        context = RequestCallHelpers.requestContext(null, 1, null, Dispatchers.IO),
                        block = {
                            getRequestApiDeferred<T>(path, block = block)
                        }
                    ))
            } else {
                // The same encoded fields go as a form body to the bare base URL.
                val block: (BodyRequest) -> Unit = { request ->
                    cacheMode?.let {
                        request.setCacheMode(it)
                        request.setCacheKey(cacheKey ?: key)
                    }
                    request.contentType("application/x-www-form-urlencoded")
                    request.setBody(sb.substring(1))
                }
                NetDeferred(
                    async(
                        context = RequestCallHelpers.requestContext(null, 1, null, Dispatchers.IO),
                        block = {
                            netRequestApiDeferred<T>(API.BASE_URL, block = block)
                        }
                    ))
            }

        }

    // Awaiting rethrows any failure from the request or converter to the caller.
    deferred.await()
}

suspend inline fun <reified T> CoroutineScope.netRequestApiDeferred(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
): BaseResponse<T> {
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // settings. The KType is set before execution so the converter knows the target type.
    // Cancellation and NetException pass through unchanged; any other converter error is wrapped
    // in a ConvertException that keeps the response.
    val request = RequestCallHelpers.newPostRequest(this).apply { this.path = path }
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val converter = response.request.converter()
        converter.onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

suspend inline fun <reified T> CoroutineScope.getRequestApiDeferred(
    path: String,
    tag: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
): BaseResponse<T> {
    // This mirrors the POST helper with a GET request. The block can only adjust the URL request,
    // because parameters already sit in the path.
    val request = RequestCallHelpers.newGetRequest(this).apply { this.path = path }
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val converter = response.request.converter()
        converter.onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
