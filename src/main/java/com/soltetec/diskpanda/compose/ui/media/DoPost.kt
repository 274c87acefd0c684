/*
 * Sends a POST request to a path and converts the response into the caller's reified type. The
 * request is created and tagged from the coroutine context. The caller's block and then the global
 * request interceptor are applied before the request is executed. Conversion uses the converter
 * attached to the request.
 */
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

suspend inline fun <reified R> CoroutineScope.doPost(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): R {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@doPost.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        // This runs after the caller's block, so the global interceptor sees the caller's settings
        // and can override them.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<R>(typeOf<R>().javaType, response) as R
    } catch (e: Throwable) {
        // Cancellation and network exceptions are rethrown unchanged. Any other converter failure
        // is wrapped in a ConvertException that carries the response.
        when (e) {
            is CancellationException,
            is NetException -> throw e
            else -> throw ConvertException(response,"An unexpected error occurred in the converter", e)
        }
    }
}
