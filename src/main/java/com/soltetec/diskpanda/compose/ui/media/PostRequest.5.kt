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

suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = androidx.media3.common.util.c.d(this).apply {
        this.path = path
        setMethod(Method.POST)
    }
    androidx.media3.common.util.c.B(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees its settings.
    block?.invoke(request)
    // request interceptor
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.c.r(
        request,
        com.drake.net.a_2.o(
            Any::class.java, KTypeProjection.Companion, BaseResponse::class.java,
            request.okHttpRequest, request
        )
    )
    // CancellationException and NetException pass through unchanged, so cancellation still
    // propagates and library errors keep their type. Any other converter failure is wrapped in
    // ConvertException with the response attached.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response)
                as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
