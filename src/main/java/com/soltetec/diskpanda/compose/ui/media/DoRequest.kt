/*
 * Sends one API call built from the caller's params and returns the data field of the parsed
 * BaseResponse. doRequest adds fixed and per-user fields, then takes one of two paths. For a
 * matching base URL it encrypts the whole map into a POST body. For any other base it encodes the
 * map as a GET query, and switches that query to a POST when the URL passes a byte limit. Cache
 * settings reach each request through a block that sets the mode and a key. The private builders
 * below create and run GET and POST requests by hand.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Mutates params in place, so the caller's map keeps every added field. Any request or conversion
 * failure is rethrown from the final await.
 */
suspend fun CoroutineScope.doRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {
    // The fallback cache key is the JSON of params taken before the fields below are added. This
    // keeps the time-based expiry and uid out of the key, so repeated calls share one key. It only
    // matters when a cache mode is set.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    params["env"] = "release"
    // A lang supplied by the caller wins over the device language.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // The expiry is now in seconds plus 43200; a clock at 1,000,000 ms gives 1000 + 43200 = 44200.
    // When the helper returns false, uid is filled in from UserDataHelper.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200, params
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(userDataHelper, params, "uid")
    }
    // Branches on the base URL prefix: a matching base gets one encrypted POST body, and any other
    // base gets a query string.
    val deferred: Deferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val block = PostRequestBlock(cacheMode, cacheKey, paramMd5, data)
        // Passing SupervisorJob() makes that job the parent of async. A failure here then doesn't
        // cancel the caller's scope, and cancelling the scope doesn't stop this call.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            doPost<BaseResponse<Any>>(API.BASE_URL, null, block)
        })
    } else {
        val query = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                // Lists and arrays go as JSON and other values via toString, while null values are
                // left out. Values are URL-encoded but keys are not, so {a=1, b=[2,3]} can give
                // ?a=1&b=%5B2%2C3%5D, in HashMap iteration order.
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first pair opens with ? and every later pair with &.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", query) == 0) {
                    query.append("?").append(key).append("=")
                    query.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                query.append("&").append(key).append("=")
                query.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, query)
        // The limit counts UTF-8 bytes, not characters.
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(url, null, GetRequestBlock(cacheMode, cacheKey, paramMd5))
        } else {
            // URL too long for a GET request, send it as POST instead
            val block: (BodyRequest) -> Unit = { request ->
                if (cacheMode != null) {
                    request.setCacheMode(cacheMode)
                    request.setCacheKey(cacheKey ?: paramMd5)
                }
            }
            // This POST still targets the full URL, query included.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                doPost<BaseResponse<Any>>(url, null, block)
            })
        }
    }
    // Only the data field is returned; the response's other fields are dropped here.
    return deferred.await().data
}

/**
 * Builds a BodyRequest setup that applies caching only when a mode is given, with paramMd5 as the
 * fallback key. It always adds cipherData as cip_data.
 */
private fun encodedBodyConfig(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String,
    cipherData: String
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5)
    }
    param("cip_data", cipherData)
}

/**
 * Same caching rule as above for a BodyRequest, with no body param added.
 */
private fun bodyConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5)
    }
}

/**
 * Same caching rule for a UrlRequest.
 */
private fun plainBodyConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String): UrlRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5)
    }
}

/**
 * Builds and runs a GET by hand in a fixed order. Path and method come first, then group and tag
 * from the coroutine context, then the caller's block. The global interceptor runs last, so it
 * sees the block's changes. The response is converted to BaseResponse<Any>. Cancellation and
 * NetException pass through, and any other error is wrapped in ConvertException together with the
 * response.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.newGetRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Same steps as newGetRequest, with a POST request and a BodyRequest block.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.newPostRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
