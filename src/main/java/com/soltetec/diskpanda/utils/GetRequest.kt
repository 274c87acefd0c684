/*
 * Builds a GET UrlRequest, lets the optional block and then the global interceptor adjust it, and
 * executes it synchronously on the calling thread. It then decodes the body as BaseResponse<T>
 * with the converter attached to the request.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * @param path String
 * @param tag Any?
 * @param block (UrlRequest.() -> Unit)?
 * @return BaseResponse<T>
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<T> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the context's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The block runs before the interceptor, so the interceptor sees the caching settings.
    block?.invoke(request)

    // 拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // 获取解析的泛型类型
    val type = typeOf<BaseResponse<T>>()
    // Reified T lets the full generic type reach the converter instead of an erased class.
    val kotlinType = type.javaType
    // 添加转换类型
    request.okHttpRequest.setKType(type)

    // 执行请求
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()

    try {
        val converter = response.request.converter()
        @Suppress("UNCHECKED_CAST")
        return converter.onConvert<Any>(kotlinType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation and the library's own NetException pass through unchanged; any other
        // converter failure is wrapped in a ConvertException that carries the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
