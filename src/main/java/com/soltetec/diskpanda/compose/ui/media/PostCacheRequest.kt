/*
 * Builds a POST request bound to the given scope, runs it, and converts the raw response into a
 * BaseResponse<Any> with the request's own converter. Setup runs in a fixed order: path and
 * method, then group and tag from the scope's context, then the caller's block, then the global
 * interceptor. Because of that order, the interceptor sees whatever the block changed.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun postCacheRequest(
    scope: CoroutineScope,
    path: String? = null,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<Any> {
    val bodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, bodyRequest, tag)
    block?.invoke(bodyRequest)
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    // The OkHttp request is read only after every mutation, so it reflects both the caller's block
    // and the interceptor.
    val okHttpRequest = bodyRequest.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = androidx.media3.common.util.RequestCallHelpers.execute(bodyRequest,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, bodyRequest))
    // 使用请求的转换器解析响应
    try {
        // typeOf keeps the full generic type BaseResponse<Any> at runtime, so the converter gets
        // more than the erased class.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so it propagates as cancellation and is not reported
        // as a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
