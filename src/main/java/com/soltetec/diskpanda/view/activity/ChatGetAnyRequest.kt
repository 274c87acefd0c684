/*
 * Sends a GET request from a coroutine scope and returns its body converted into
 * BaseResponse<Any>. The request is configured in a fixed order, then executed, and only then
 * converted. A conversion failure that is neither cancellation nor a NetException reaches the
 * caller as a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chatGetAnyRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val urlRequest = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        // attaches the scope's coroutine context and the tag to the request
        RequestCallHelpers.setGroupAndTag(this@chatGetAnyRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after path and method are set, so it may override them. It runs
        // before the global interceptor, which then sees those changes. A null block or
        // interceptor is skipped.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        urlRequest,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, urlRequest.okHttpRequest, urlRequest)
    )
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (throwable: Throwable) {
        // kotlinx coroutine cancellation uses this same Java type, so cancelling still propagates.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
