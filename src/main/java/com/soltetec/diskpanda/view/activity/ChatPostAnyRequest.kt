/*
 * Sends a POST request from a coroutine scope and returns its body converted into
 * BaseResponse<Any>. The request is configured, executed and then converted, in that order, and
 * the caller's block receives a BodyRequest. Conversion errors other than cancellation or a
 * NetException become a ConvertException that keeps the response.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chatPostAnyRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val bodyRequest = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        // attaches the scope's coroutine context and the tag to the request
        RequestCallHelpers.setGroupAndTag(this@chatPostAnyRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's changes apply after path and method are set and before the global
        // interceptor, if one is set, so the interceptor has the last word.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        bodyRequest,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, bodyRequest.okHttpRequest, bodyRequest)
    )
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        // The `as` cast sits inside the try, so a converter result of the wrong type is also
        // reported here as a ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
