/*
 * Sends a POST to the given path and turns the reply into a BaseResponse holding a Gson
 * JsonObject. The request is built and tagged from the calling coroutine's context, then changed
 * by the caller's block and then by the global interceptor. Only after those steps is the OkHttp
 * request read from it and executed.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postJsonRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // This runs after block, so the interceptor sees whatever the caller set. okHttpRequest is
    // read below, after both have run.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response.
    return runCatching {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    }.fold(onSuccess = { it },
        onFailure = {
            if (it is CancellationException) throw it
            if (it is NetException) throw it
            throw ConvertException(response, "An unexpected error occurred in the converter", it)
        })
}
