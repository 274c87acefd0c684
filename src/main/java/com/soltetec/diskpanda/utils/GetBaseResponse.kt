/*
 * Sends a GET request from a coroutine scope and turns the reply into a BaseResponse<T>. The
 * request gets its path, method, coroutine context and tag, then the caller's block, the global
 * interceptor and the KType. It is executed, and the reply goes to the converter tied to the
 * request, whose errors are either rethrown or wrapped.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getBaseResponse(
    url: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {

    // 1. 创建 UrlRequest 并配置基本属性
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(url)
    request.method = Method.GET

    // 2. 将协程上下文和 tag 绑定到请求
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // 4. 执行可选的自定义 lambda 配置
    block?.invoke(request)

    // 5. 应用全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 6. 设置 KType 用于转换器
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())


    // Execution sits outside the try, so its failures reach the caller without being wrapped.
    val response = RequestCallHelpers.execute(request, request.buildRequest())

    return try {

        response.request.converter()
            .onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other error, such as a failed cast, becomes a ConvertException that keeps the
        // response and the cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
