/*
 * Sends a POST request from a coroutine scope and returns its body as BaseResponse<HashMap<String,
 * String>>. The BodyRequest is configured by the caller's block and then by the global
 * interceptor. The map response type is attached to the OkHttp request, and the request is built
 * and executed. The converter then decodes the body to that map type. Any conversion error other
 * than cancellation or a NetException is rethrown as a ConvertException holding the response.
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
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chatPostMapRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val bodyRequest = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        // attaches the scope's coroutine context and the tag to the request
        RequestCallHelpers.setGroupAndTag(this@chatPostMapRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // Assembles the expected response type from String, a HashMap with an invariant String
    // projection, and BaseResponse.
    val type = RequestParamHelpers.mapResponseType(
        String::class.java,
        KTypeProjection.Companion,
        HashMap::class.java,
        KTypeProjection.invariant(typeOf<String>()),
        BaseResponse::class.java
    )
    // Set before buildRequest runs on the next line, so the built request already holds the type.
    bodyRequest.okHttpRequest.setKType(type)
    val response = RequestCallHelpers.execute(bodyRequest, bodyRequest.buildRequest())
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response) as BaseResponse<HashMap<String, String>>
    } catch (throwable: Throwable) {
        // Cancellation passes through unchanged, because the kotlinx and Java
        // CancellationException are the same class.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        // This also covers the unchecked cast above, which fails here if the converter returns
        // another type.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
