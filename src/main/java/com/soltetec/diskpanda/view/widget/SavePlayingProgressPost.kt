/*
 * Returns a suspend block that POSTs to path from inside a coroutine and yields the reply as
 * BaseResponse<JsonObject>; the caller's block shapes the request before the global interceptor,
 * when set, sees it, and any decoding error reaches the caller as a network-library exception.
 */
package com.soltetec.diskpanda.view.widget

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because javaType on a KType is an experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
fun savePlayingProgressPost(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): suspend CoroutineScope.() -> BaseResponse<JsonObject> = {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the BaseResponse<JsonObject> type to the request and executes it
    val response = RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // Decoding is given the Java type of BaseResponse<JsonObject>, so the converter knows the
        // inner payload type.
        response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation must pass through unchanged so the coroutine stops cleanly.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything unexpected becomes a ConvertException that carries the response for inspection.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
