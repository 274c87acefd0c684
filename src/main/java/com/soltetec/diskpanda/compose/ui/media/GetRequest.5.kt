package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.ListUtils
import com.drake.net.NetConfig
import com.drake.net.attachUrlErrorHandler
import com.drake.net.buildUrlCall
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * T is reified so the same body type reaches both call building and the converter.
 */
inline suspend fun <reified T : Any> CoroutineScope.getRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = ListUtils.createUrlRequest(this)
    request.path = path
    request.method = Method.GET

    // The error handler is attached before the caller's block configures the request.
    attachUrlErrorHandler(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    block?.invoke(request)

    // The interceptor runs before okHttpRequest is read, so its changes go into the call.
    val response = NetConfig.requestInterceptor?.let {
        it.interceptor(request)
        ListUtils.executeUrl(request, buildUrlCall(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    } ?: ListUtils.executeUrl(request, buildUrlCall(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))

    // Cancellation and NetException pass through unchanged, so cancellation still propagates. Any
    // other converter failure becomes a ConvertException carrying the response.
    return try {
        response.request.converter().onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
