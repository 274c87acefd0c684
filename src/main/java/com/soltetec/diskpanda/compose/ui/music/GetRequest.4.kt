package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 构建并执行 GET 请求，再由请求的转换器把响应转换为 [BaseResponse]
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<T> {
    val request = androidx.media3.common.util.c.e(this)
    request.setPath(path)
    request.method = Method.GET
    com.drake.net.a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees its settings
    // and can override them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Read only after both, so the OkHttp request includes their changes.
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = androidx.media3.common.util.c.s(request,
        com.drake.net.a_2.p(T::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        // typeOf on the reified T keeps the type argument, so the converter receives
        // BaseResponse<T> rather than an erased type.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
