/*
 * Sends a POST request from a coroutine scope and returns the response converted to
 * BaseResponse<JsonObject>. Setup, execution and conversion follow the same order as
 * netGetJsonObject in this package. The differences are that a body request is created and its
 * method is set to POST.
 */
package com.soltetec.diskpanda.compose.ui.follow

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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.netPostJsonObject(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // Body request created for this scope
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // Bind the request to the scope's context and the tag
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees whatever the block
    // changes on the body request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Read only after the block and interceptor have run, so their changes come before it.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        val result: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response)
            ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type. Anything else thrown by the converter, including the
        // null check above, becomes a ConvertException that carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
