/*
 * Sends a GET request from a coroutine scope and returns its body as BaseResponse<HashMap<String,
 * String>>. The caller's block and the global interceptor adjust the request first. A response
 * type is then attached to the OkHttp request, and the request is built and executed. The
 * converter decodes the body to the same map type, and failures other than cancellation or a
 * NetException are wrapped in a ConvertException.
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
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chatGetMapRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val urlRequest = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        // attaches the scope's coroutine context and the tag to the request
        RequestCallHelpers.setGroupAndTag(this@chatGetMapRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // Builds the expected response type from its parts: String, HashMap with an invariant String
    // projection, and BaseResponse.
    val type = RequestParamHelpers.mapResponseType(
        String::class.java,
        KTypeProjection.Companion,
        HashMap::class.java,
        KTypeProjection.invariant(typeOf<String>()),
        BaseResponse::class.java
    )
    // The type is attached before buildRequest is called below, so the built request already
    // carries it.
    urlRequest.okHttpRequest.setKType(type)
    val response = RequestCallHelpers.execute(urlRequest, urlRequest.buildRequest())
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response) as BaseResponse<HashMap<String, String>>
    } catch (throwable: Throwable) {
        // Rethrown as is, so coroutine cancellation is not turned into a conversion error.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        // The cast is inside the try, so a converter result of another type also ends up here.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
