/*
 * Builds a GET request for the given path in the calling coroutine scope, lets the caller's block
 * adjust it, hands it to the configured request interceptor, executes it, and converts the reply
 * into BaseResponse<Any>. Failures inside the converter, other than cancellation and network
 * errors, come out as ConvertException carrying the response.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * 发送GET请求并将响应转换为BaseResponse
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getUrlRequest(
    path: String, tag: Any? = null, block: ((UrlRequest) -> Any?)?
): BaseResponse<Any> {
    // The caller's block runs last inside apply, so anything it sets overrides the path, method
    // and tag set just before it.
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this).apply { this.path = path
        method = Method.GET
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@getUrlRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
    }
    // When an interceptor is configured, it sees the request after the block has run and before it
    // is executed.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, com.drake.net.RequestParamHelpers.buildTypedRequest(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request))
    // Cancellation and NetException are rethrown as they are, so cancellation still stops the
    // coroutine and network errors keep their type; anything else is wrapped with the response
    // attached.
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
