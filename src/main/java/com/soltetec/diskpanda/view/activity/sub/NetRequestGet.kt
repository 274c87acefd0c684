/*
 * Runs GET requests inside a coroutine scope and converts the response body into a BaseResponse.
 * Each function creates a request bound to the scope and sets its path, GET method, group and tag.
 * It then applies the caller's block, then the global interceptor, executes the request and hands
 * the response to the request's converter. netRequestGet always targets BaseResponse<Any>;
 * getBlock uses a reified type argument instead. Cancellation and NetException pass through
 * unchanged, and any other converter failure is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.netRequestGet(path: String?, tag: Any?,block: (UrlRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.path = path
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the caller's changes
    // and can still override them.
    block?.invoke(request)
    // If no interceptor is configured, this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter is asked for BaseResponse<Any>, so the payload's element type is not
        // checked here.
        val converter = response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response)
        return converter as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Because the function is inline with a reified T, both the typed request and the converter target
 * BaseResponse<T> for the caller's own type.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.getBlock(
    path: String?,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<T> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
