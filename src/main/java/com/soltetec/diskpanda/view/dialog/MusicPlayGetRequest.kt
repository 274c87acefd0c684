/*
 * Sends a GET request for a path from the calling coroutine scope and returns the body converted
 * to a BaseResponse wrapping a Gson JsonObject. The steps run in a fixed order: build and tag the
 * request, apply the caller's setup, run the global interceptor, execute, then convert.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Get请求不带泛型
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.musicPlayGetRequest(
    path: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // Setup runs before the global interceptor, so the interceptor sees the caller's settings.
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val requester = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, requester)
    try {
        // The converter comes from the executed response's request and is given the full generic
        // type, so the JsonObject type argument is kept.
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
