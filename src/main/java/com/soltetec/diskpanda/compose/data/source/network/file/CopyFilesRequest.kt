/*
 * Sends one request built from a parameter map and returns the data field of the parsed
 * BaseResponse. The cache key is fixed from the caller's params first, and shared fields such as
 * env, lang, platform, identifiers, timezone and expiry are added afterwards. The code then takes
 * one of three paths: an encrypted POST body for the main host, a GET with the params in the
 * query, or a POST to that same query URL when the URL is too long. Each path runs in an IO async
 * wrapped in NetDeferred, applies its config block and the global interceptor, and converts the
 * response the same way.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.converter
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
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The params map is changed in place, so the caller sees the added fields after the call.
 * cacheMode and cacheKey only reach the request through the config blocks below.
 */
@Suppress("DeferredIsResult")
internal suspend fun CoroutineScope.copyFilesRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {
    // The key is taken before the shared fields are added, so it reflects only the caller's
    // params. With cacheMode set and cacheKey null, it is the params JSON. When both are null, it
    // is an empty string, which CopyFilesPostConfig and CopyFilesLargeBlock read only when a mode
    // is set. A given cacheKey is used as is.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    // env, app_version and platform overwrite any caller value, while lang is added only when the
    // caller did not set one.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The helper receives the value from putTimezoneAndGetNowMillis divided by 1000, plus 43200.
    // When it returns false, uid is set through putUid instead.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // The main API host takes an encrypted POST body; other hosts get the params in the query
    val pathRequest = if (API.BASE_URL.startsWith("http://api.cloudfiles.example")) {
        // The whole map, including the fields added above, is serialized with fastjson and encoded
        // with the febbox key set. The result travels as the data field through
        // CopyFilesPostConfig.
        val fileParam = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        CopyFilesPostConfig(cacheMode, cacheKey, paramMd5, fileParam).let {
            // A fresh SupervisorJob replaces the scope's Job for this async, so a failure here
            // does not cancel the calling scope. The error reaches the caller at await at the end
            // instead.
            return@let NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                val request = RequestCallHelpers.newPostRequest(this)
                request.setPath(url)
                request.method = Method.POST
                // Order matters here. The config block runs after the path and method are set, and
                // the global interceptor runs after the block, so by then the request already
                // carries the cache settings and body fields.
                RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                it.invoke(request)
                NetConfig.requestInterceptor?.interceptor(request)
                val okHttpRequest = request.okHttpRequest
                val response = RequestCallHelpers.execute(
                    request,
                    com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
                )
                // Cancellation and NetException pass through unchanged. Any other converter error
                // is wrapped in a ConvertException that keeps the response.
                try {
                    response.request.converter()
                        .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
        }
    } else {
        // Null values are skipped, lists and arrays become JSON, and other values use toString.
        // Each value is then URL-encoded as UTF-8; for example, listOf("x") becomes %5B%22x%22%5D.
        val urlParam = StringBuilder().apply {
            for ((key, value) in params) {
                if (value != null) {
                    val valueStr = when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    // A zero result from queryLength selects ? as the separator; any other result
                    // selects &.
                    if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", this) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "?", key, "=")
                        append(URLEncoder.encode(valueStr, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "&", key, "=")
                        append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
            }
        }
        com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, urlParam).let {
            val value = it
            // Switch to POST once the full query URL gets too long
            if (value.toByteArray(Charsets.UTF_8).size < 7340032) {
                GetCacheBlock(
                    cacheMode, cacheKey, paramMd5
                ).let {
                    return@let NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        val request = RequestCallHelpers.newGetRequest(this)
                        request.setPath(value)
                        request.method = Method.GET
                        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                        it.invoke(request)
                        NetConfig.requestInterceptor?.interceptor(request)
                        val okHttpRequest = request.okHttpRequest
                        val response = RequestCallHelpers.execute(
                            request,
                            com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
                        )
                        // Uses the same conversion and error rules as the encrypted POST path.
                        try {
                            response.request.converter()
                                .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    })
                }
            } else {
                CopyFilesLargeBlock(
                    cacheMode, cacheKey, paramMd5
                ).let {
                    return@let NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        val request = RequestCallHelpers.newPostRequest(this)
                        request.setPath(value)
                        request.method = Method.POST
                        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                        it.invoke(request)
                        NetConfig.requestInterceptor?.interceptor(request)
                        val okHttpRequest = request.okHttpRequest
                        val response = RequestCallHelpers.execute(
                            request,
                            com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
                        )
                        try {
                            response.request.converter()
                                .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    })
                }
            }
        }
    }
    // await rethrows any failure from the chosen path, including ConvertException. On success,
    // only the data field of the BaseResponse is returned.
    return pathRequest.await().data
}
