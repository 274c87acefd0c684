/*
 * Sends a POST request from a coroutine and converts the reply to BaseResponse<Any>. The request
 * is built, tagged from the coroutine context, shaped by the caller's block and then the global
 * interceptor, and executed. The response body then goes through the request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse

import androidx.media3.common.util.RequestCallHelpers

import java.util.concurrent.CancellationException

import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// 构建一个POST请求，并将结果转换为BaseResponse
@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees, and may change, every setting the
    // block made.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
