package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public suspend inline fun CoroutineScope.tvShowDetailGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any?> {
    // The block runs before the global interceptor, so the interceptor sees the block's cache
    // settings.
    val request = androidx.media3.common.util.c.e(this)
    request.setPath(path)
    request.method = Method.GET
    com.drake.net.a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response =
        androidx.media3.common.util.c.s(request,
            com.drake.net.a_2.p(
                Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request
            )
        )
    // Cancellation and network errors are rethrown unchanged so callers can tell them apart. Any
    // other converter failure is wrapped in a ConvertException that keeps the response.
    try {
        val convert = response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        return convert as BaseResponse<Any?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
