/*
 * Sends a POST to the given path from within the calling coroutine scope and returns the body
 * converted to BaseResponse<Any>. The request is created, given its path and method, bound to the
 * scope's context and tag, and adjusted by the caller's block and then the global interceptor
 * before it is executed. The result comes from the request's own converter, and failures are
 * sorted by type on the way out.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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

// 发送 POST 请求并将结果转换为 BaseResponse
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestBaseResponse1(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // 1. 构建 BodyRequest
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // 绑定协程上下文中的异常处理器并设置标签
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees any parameters the
    // block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val okHttpRequest = request.okHttpRequest
    // 2. 执行请求
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )


    // 3. 调用 converter 获取结果
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure, such as a parse error, is wrapped in a ConvertException
        // that holds the response; cancellation and NetException pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
