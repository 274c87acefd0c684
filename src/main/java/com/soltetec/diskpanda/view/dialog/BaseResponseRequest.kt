/*
 * Builds a POST request bound to the calling coroutine, lets the caller's block and then any
 * global interceptor adjust it, executes it, and turns the reply into BaseResponse<JsonObject>
 * with the request's own converter. Converter failures other than cancellation and network
 * exceptions are wrapped in a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.dialog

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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// POSTs to the given path and converts the reply into a BaseResponse<JsonObject>.
internal suspend fun CoroutineScope.requestBaseResponseDeferred(
    path: String, tag: Any?, block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // settings and may override them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This is read only after both adjustments, so the built OkHttp request includes them.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        val result = response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response)
        return result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
