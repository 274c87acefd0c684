/*
 * Runs GET requests through the request helpers and converts the reply with the request's
 * converter into a typed BaseResponse. Each function creates the request, sets path and method,
 * hands over the scope's group and tag, lets the caller's block and then the global interceptor
 * edit it, executes it and converts the response. tvShowDetailGet suspends and uses its scope as
 * receiver for BaseResponse<JSONObject>; getForIntMap is a plain function that takes the scope and
 * a non-receiver block and reads BaseResponse<HashMap<String, Int>>.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSONObject
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.setKType
import java.util.HashMap

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.tvShowDetailGet(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<JSONObject> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // hands the scope's exception handler and the tag to the request
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the global interceptor, so the interceptor sees the caller's changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(JSONObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        val result: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<JSONObject>>().javaType, response)
        // A null result or one that is not a BaseResponse fails this cast inside the try and so
        // surfaces as ConvertException.
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<JSONObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The wrapped exception keeps the response and the original cause for the caller to
        // inspect.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }

}

/**
 * 发起 GET 请求，并将响应转换为 BaseResponse<HashMap<String, Int>>。
 * 转换器中的 CancellationException / NetException 原样抛出，其余异常包装为 ConvertException。
 */
@OptIn(ExperimentalStdlibApi::class)
fun getForIntMap(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<HashMap<String, Int>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope)
    request.setPath(path)
    request.method = Method.GET

    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    if (block != null) {
        block(request)
    }

    NetConfig.requestInterceptor?.interceptor(request)
    // Set after the block and the interceptor have run, so this type overrides any type they set.
    request.okHttpRequest.setKType(com.drake.net.RequestParamHelpers.mapResponseType(Int::class.java, KTypeProjection.Companion, HashMap::class.java, KTypeProjection.invariant(typeOf<String>()), BaseResponse::class.java))

    val okResponse = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())

    try {
        return okResponse.request.converter().onConvert(typeOf<BaseResponse<HashMap<String, Int>>>().javaType, okResponse) as BaseResponse<HashMap<String, Int>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
