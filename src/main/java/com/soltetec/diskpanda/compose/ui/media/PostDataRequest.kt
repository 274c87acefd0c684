/*
 * Suspending POST helper that configures a request against the caller's coroutine scope, executes
 * it and returns the body converted to BaseResponse<Any>. The request is set up in order: path,
 * POST method, group and tag from the scope's context, the optional block, then the global
 * interceptor. Failures inside conversion are sorted three ways: cancellation and NetException
 * pass through, and everything else becomes ConvertException.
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

/**
 * 使用post访问接口
 * @param scope CoroutineScope
 * @param path String?
 * @param tag Any?
 * @param block ((BodyRequest) -> Unit)?
 * @return BaseResponse<Any>
 */
@OptIn(ExperimentalStdlibApi::class)
inline suspend fun postDataRequest(scope: CoroutineScope, path: String? = null, tag: Any? = null,noinline block: ((BodyRequest) -> Unit)? = null): BaseResponse<Any>{
    val bodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, bodyRequest, tag)
    block?.invoke(bodyRequest)
    // The interceptor runs last, so its changes override anything the caller's block set.
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    val okHttpRequest = bodyRequest.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = androidx.media3.common.util.RequestCallHelpers.execute(bodyRequest,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, bodyRequest))
    // 使用请求的转换器解析响应
    try {
        // The cast is inside the try, so a mismatched result type also ends up as
        // ConvertException.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response is attached to the wrapped exception, so callers can inspect what failed to
        // convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
