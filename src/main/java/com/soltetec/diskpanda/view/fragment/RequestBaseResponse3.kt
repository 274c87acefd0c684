/*
 * Performs a POST to the given path and yields its body as BaseResponse<Any>, with the same steps
 * as requestBaseResponse1. It creates the request from this scope, sets the path and method,
 * attaches the context and tag, applies the optional block and the global interceptor, executes
 * the request, then converts the response.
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
suspend fun CoroutineScope.requestBaseResponse3(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // 绑定协程上下文中的异常处理器并设置标签
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // When no global interceptor is configured, this step is skipped and the request is sent as
    // built.
    NetConfig.requestInterceptor?.interceptor(request)

    val okHttpRequest = request.okHttpRequest
    // 执行请求
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )

    // 调用 converter 获取结果
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched, so coroutine cancellation still propagates instead
        // of becoming a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Errors other than cancellation and NetException are wrapped with the response attached,
        // so callers see one exception type for conversion failures.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
