package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.ListUtils
import com.drake.net.NetConfig
import com.drake.net.buildBodyCall
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
inline suspend fun <reified T : Any> CoroutineScope.postRequest(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {

    val request = ListUtils.createBodyRequest(this)
    request.path = path
    request.method = Method.POST

    // The error handler is attached before the caller's block configures the request.
    ListUtils.attachErrorHandler(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)

    // The interceptor runs before okHttpRequest is read, so its changes go into the call.
    val response = NetConfig.requestInterceptor?.let {
        it.interceptor(request)
        ListUtils.executeBody(request, buildBodyCall(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    } ?: ListUtils.executeBody(request, buildBodyCall(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))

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
