/*
 * Posts to path and returns the reply parsed as BaseResponse<JsonObject>, so the data stays a Gson
 * JSON tree for the caller to read. The optional block sets up the body, and the global
 * interceptor, when present, runs after it. Execution errors propagate unchanged. During
 * conversion, cancellation and NetException are rethrown and every other throwable becomes a
 * ConvertException.
 */
package com.soltetec.diskpanda.view.activity.sub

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postForJsonObject(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Both the JsonObject class given to the call and the typeOf below describe
    // BaseResponse<JsonObject>, the type the result is cast to.
    val response = RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation is passed on so the enclosing coroutine stops normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response is kept in the exception so callers can inspect what failed to parse.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
