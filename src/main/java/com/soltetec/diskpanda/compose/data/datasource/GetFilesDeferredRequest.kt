/*
 * Fetches a JSON object from the base API. It first fills the caller's params with the common
 * fields, then sends them in one of three ways: as an encoded POST body when the base URL has a
 * set prefix, as a GET query string, or as a POST to that same URL when the URL is too long. Each
 * request runs in an async job on Dispatchers.IO, and a block class sets its cache and form
 * fields. The private helpers build, intercept, execute and convert the request into
 * BaseResponse<JsonObject>, and only its data is returned.
 */
package com.soltetec.diskpanda.compose.data.datasource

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

import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun getFilesDeferredRequest(
    scope: CoroutineScope,
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject {

    // This is computed before the common fields are added, so cache identity depends only on the
    // caller's params. With a mode and no key it is the params' JSON text, and a given key always
    // wins. The last case is never read, because the blocks use this value only when a mode is set
    // and no key is given.
    val paramMd5 = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(params)
        cacheKey != null -> cacheKey
        else -> ""
    }
    // The caller's map is changed in place: env, app_version, platform and open_udid are
    // overwritten, while a caller's own lang is kept.
    params["env"] = "release"

    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "org.example.client", "channel", "internationalWeb")

    // Milliseconds become seconds plus 12 hours, so a return of 1,000,000 ms gives 1,000 + 43,200
    // = 44,200.
    val expiredDate = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 12 * 3600
    // When this helper returns false, putUid adds the uid instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

   val deferred = if (API.BASE_URL.startsWith("http://cloud-service.example")) {
        val postData = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        // A SupervisorJob in the context replaces scope's job as parent. Cancelling scope does not
        // cancel this request, and a failed request does not cancel scope.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            getFilesBodyRequest(this, API.BASE_URL, null, GetFilesPostParamsBlock(cacheMode, cacheKey, paramMd5, postData))
        })

    } else {
        val sb = StringBuilder()
        // The query follows HashMap iteration order. Null values are skipped, lists and arrays
        // become JSON text, and values are URL-encoded as UTF-8, so a=1 and b=[x] give
        // ?a=1&b=%5B%22x%22%5D.
        for ((k, v1) in params) {
            val v: String? = if (v1 is List<*>) {
                JSON.toJSONString(v1)
            } else if (v1 is Array<*>) {
                JSON.toJSONString(v1)
            } else {
                v1?.toString()
            }
            if(v == null) {
                continue
            }
            if(sb.isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", k, "=")
                sb.append(URLEncoder.encode(v, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", k, "=")
                sb.append(URLEncoder.encode(v, "utf-8"))
            }

        }
        val urlString = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // URLs of 7 MiB or more are sent as POST instead of GET
        if(urlString.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(scope.async(context = Dispatchers.IO + SupervisorJob()) {
                getFilesUrlRequest(
                    this,
                    urlString,
                    null,
                    GetFilesGetCacheBlock(cacheMode, cacheKey, paramMd5)
                )
            })
        } else {
            // This branch is reached at 7,340,032 bytes or more. The full URL, query included, is
            // still the POST path, and GetFilesPostCacheBlock adds only cache settings.
            NetDeferred(scope.async(context = Dispatchers.IO + SupervisorJob()) {
                getFilesBodyRequest(
                    this,
                    urlString,
                    null,
                    GetFilesPostCacheBlock(cacheMode, cacheKey, paramMd5)
                )
            })
        }
    }

    // Awaiting suspends until the IO job ends, and only the data of its BaseResponse is returned.
    return deferred.await().data
}

/**
 * Runs one POST. The block configures the request before the global interceptor sees it, and the
 * OkHttp request is tagged with the KType that the converter reads.
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun getFilesBodyRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.also { interceptor ->
        interceptor.interceptor(request)
    }
    val responseType = typeOf<BaseResponse<JsonObject>>()
    request.okHttpRequest.tag(KType::class.java, responseType)
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and NetException pass through unchanged. Any other error, including a failed
    // cast of a null or wrongly typed result, is wrapped in a ConvertException that carries the
    // response.
    try {
        val converter = response.request.converter()
        val result: Any? = converter.onConvert(responseType.javaType, response)
        return result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Takes the same steps as getFilesBodyRequest with a GET UrlRequest, for the query-string path
 * under the size limit.
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun getFilesUrlRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(scope)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.also { interceptor ->
        interceptor.interceptor(request)
    }
    val responseType = typeOf<BaseResponse<JsonObject>>()
    request.okHttpRequest.tag(KType::class.java, responseType)
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        val result: Any? = converter.onConvert(responseType.javaType, response)
        return result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
