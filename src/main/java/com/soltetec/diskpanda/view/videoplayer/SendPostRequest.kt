package com.soltetec.diskpanda.view.videoplayer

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
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Run in coroutine scope, send a POST request to [path] and convert the response
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.sendPostRequest(path: String, tag: Any?, noinline setup: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    // RequestCallHelpers.newPostRequest is given this scope; what it builds is then configured
    // before sending, and the order matters for what the interceptor sees.
    return RequestCallHelpers.newPostRequest(this).also {
        it.setPath(path)
        it.method = Method.POST
        RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
        // The caller's setup runs after path and method are set, so it can override either; the
        // global interceptor runs last and sees the final request.
        setup?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
    }.let { request ->
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )
        // The converter output is cast to BaseResponse<Any>; a converter returning another type
        // fails the cast and is wrapped below.
        try {
            response.request.converter().onConvert<Any>(
                Reflection.typeOf(BaseResponse::class.java, KTypeProjection.invariant(Reflection.typeOf(Any::class.java))).javaType,
                response
            ) as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so structured concurrency still stops the
            // coroutine instead of reporting a conversion error.
            throw e
        } catch (e: NetException) {
            // Network exceptions already describe the failure and must not be wrapped as
            // ConvertException.
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is reported as a conversion error
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
