/*
 * Returns a suspend block that builds a GET request for the given path and tags it with the
 * running coroutine's context. It lets the optional caller block and then the global request
 * interceptor adjust the request, executes it, and converts the body into
 * BaseResponse<JsonObject>. Because the caller block runs before the interceptor, the interceptor
 * sees the caller's changes, and both finish before execution.
 */
package com.soltetec.diskpanda.view.widget

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun savePlayingProgressGet(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): suspend CoroutineScope.() -> BaseResponse<JsonObject> = {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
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
        // Converter failures are split three ways: cancellation and NetException propagate
        // unchanged, and anything else is wrapped in a ConvertException carrying the response.
        response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Rethrown as is so that coroutine cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
