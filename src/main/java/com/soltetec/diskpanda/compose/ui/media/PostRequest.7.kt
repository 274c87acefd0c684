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
 * Caller options run after the path and method are set; the global interceptor runs last and sees
 * the final request.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): BaseResponse<Any> {
    val request = androidx.media3.common.util.c.d(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    androidx.media3.common.util.c.B(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = com.drake.net.a_2.o(
        Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request
    )
    val response = androidx.media3.common.util.c.r(request, type)
    // Cancellation and network errors are rethrown unchanged. Any other converter failure,
    // including a result that is not a BaseResponse, becomes a ConvertException that carries the
    // response.
    try {
        return response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
