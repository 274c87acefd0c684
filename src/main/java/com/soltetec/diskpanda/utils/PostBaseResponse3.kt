/*
 * Sends a POST request built by RequestCallHelpers and returns the body converted into a
 * BaseResponse<T>. The caller's block configures the request before the global interceptor runs,
 * and the KType is attached before execution. Cancellation and NetException pass through
 * unchanged, while any other conversion error becomes a ConvertException.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postBaseResponse3(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {

    // 1. 创建 BodyRequest 并配置基本属性
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST

    // 2. 将协程上下文和 tag 绑定到请求
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // 4. 执行可选的自定义 lambda 配置
    block?.invoke(request)

    // 5. 应用全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 6. 设置 KType 用于转换器
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())


    // 7. 执行网络请求
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {

        response.request.converter()
            .onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (ce: CancellationException) {
        // This is rethrown first so that cancelling the coroutine still cancels it instead of
        // being reported as a conversion failure.
        throw ce
    } catch (e: NetException) {
        // A NetException raised by the converter passes through unchanged and keeps its own type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
