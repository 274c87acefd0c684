/*
 * Builds a POST for the given path, applies the caller's block and then the global NetConfig
 * interceptor, executes it, and converts the reply into BaseResponse<Any>. Cancellation and
 * NetException pass through unchanged. Any other converter failure is wrapped in ConvertException
 * together with the response.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POST请求
 *
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 请求配置方法, 在`NetConfig`请求拦截器之前执行
 *
 * @return 转换后的响应
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.updateCustomPostRequest6(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
):BaseResponse<Any>{
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    // The HTTP method is fixed to POST here.
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block must come before the interceptor call below, which matches the order stated in the
    // KDoc.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // Conversion uses the converter attached to response.request and the reflected Java type
        // of BaseResponse<Any>.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // This is rethrown as is, so cancelling the coroutine is not turned into a
        // ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Every other converter error becomes a ConvertException with the original as its cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
