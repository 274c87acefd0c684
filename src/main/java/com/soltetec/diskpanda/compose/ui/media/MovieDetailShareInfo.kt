/*
 * Fetches share information for a movie by its IMDb id and returns the payload of the server's
 * response. loadShareInfo starts from the map built by Api.getShareInfo, adds common parameters,
 * and picks a transport by base URL and size: an encrypted JSON POST body, a GET with a query
 * string, or a POST to that query URL. The chosen request runs in an async block wrapped by
 * NetDeferred. That block calls getShareInfo or postShareInfo, which build, intercept, execute and
 * convert the request the same way.
 */
package com.soltetec.diskpanda.compose.ui.media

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
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareMediaResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO and mutates the map returned by Api.getShareInfo in place. It returns the
 * data field of the decoded BaseResponse, which may be null. Network and conversion errors surface
 * from await() and are not caught here.
 */
internal suspend fun loadShareInfo(action: MovieDetailAction.GetShareInfo): ShareMediaResponse? {
    val map = Api.getShareInfo(action.imdbId);
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // Cache key derivation: with a cache mode but no key, the map's JSON before the common
        // parameters are added becomes the key. With neither set, as here, paramMd5 is the empty
        // string.
        val paramMd5: String = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else if (cacheKey == null) {
            ""
        } else {
            cacheKey
        }
        // Fixed parameters overwrite any existing entries, but lang is only filled in when the
        // caller did not supply one.
        map.put("env", "release")
        if (!map.containsKey("lang")) {
            map.put("lang", MyApplication.getDeviceLang())
        }
        map.put("app_version", "12.4")
        map.put("platform", "android")
        map.put(
            "open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                map,
                "appid",
                "YOUR_APP_ID",
                "channel",
                "internationalWeb"
            )
        )
        // The expiry is the helper's current time in milliseconds divided by 1000, plus 43,200
        // seconds (12 hours). For example, 5,000,000 ms gives 5,000 + 43,200 = 48,200. If this
        // helper returns false, putUid adds the uid entry.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 3600 * 12,
                map
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }

        val deferred: Deferred<BaseResponse<ShareMediaResponse>>
        if (API.BASE_URL.startsWith("http://api.example")) {
            // this host takes the whole parameter map as an encrypted body
            val newParams: kotlin.String =
                HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                json(newParams)
            }
            // A fresh SupervisorJob detaches this async from the surrounding job, so a failure is
            // only seen by the await() below.
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postShareInfo(API.BASE_URL, null, block)
            })
        } else {
            val url = StringBuilder()
            var key: kotlin.String
            var value: Any?
            for (entry in map.entries) {
                key = entry.key
                value = entry.value
                // Null values are dropped entirely. Lists and arrays are sent as JSON text, and
                // everything else uses toString().
                if (value == null) continue
                val param = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first emitted pair starts with "?" and later ones with "&". For example,
                // {a=1, b=[2]} becomes "?a=1&b=%5B2%5D" after URL encoding.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", url) == 0) {
                    url.append("?").append(key).append("=").append(URLEncoder.encode(param, "utf-8"))
                } else {
                    url.append("&").append(key).append("=").append(URLEncoder.encode(param, "utf-8"))
                }
            }
            val newParams: kotlin.String =
                com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, url)
            // query strings of 7 MiB or more are sent as POST instead of GET
            if (newParams.toByteArray().size < 7340032) {
                val block: UrlRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
                deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    getShareInfo(newParams, null, block)
                })
            } else {
                val block: BodyRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
                deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postShareInfo(newParams, null, block)
                })
            }
        }
        // await() rethrows whatever getShareInfo or postShareInfo threw, including
        // ConvertException.
        deferred.await().data
    }
}

/**
 * Builds and executes a GET against the given path, which already carries the query string. The
 * block runs before the global NetConfig interceptor, so the interceptor sees the request with
 * cache settings applied. The body is decoded by the request's converter into
 * BaseResponse<ShareMediaResponse>.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.getShareInfo(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<ShareMediaResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            ShareMediaResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    // Cancellation and NetException propagate unchanged so callers can tell them apart. Any other
    // converter failure is wrapped in ConvertException along with the response.
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ShareMediaResponse>>().javaType, response) as BaseResponse<ShareMediaResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Builds and executes a POST in the same order as getShareInfo: path, method, group and tag,
 * block, interceptor, execute, convert. Here the block can set the JSON body, as in the encrypted
 * branch.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.postShareInfo(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<ShareMediaResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the block, so the interceptor sees the body and cache settings the caller
    // applied.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            ShareMediaResponse::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    // The exception handling matches getShareInfo: cancellation and NetException are rethrown, and
    // all other failures become ConvertException.
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ShareMediaResponse>>().javaType, response) as BaseResponse<ShareMediaResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
