/*
 * Sends a POST to path within the calling scope and returns the reply as BaseResponse<JsonObject>.
 * It works on a BodyRequest, so the caller's block can attach a body. The steps run in a fixed
 * order: set path and method, bind context and tag, apply the block, apply the global interceptor,
 * execute, convert. Cancellation and library errors pass through unchanged, and other converter
 * errors are wrapped.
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
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 发送POST请求并获取 JsonObject 实例的 BaseResponse 模型的快捷请求
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.imageMsgPostJsonRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // A null global interceptor is skipped; when set, it acts only after the caller's block, so it
    // has the last say before sending.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so the coroutine ends as cancelled instead of
        // reporting a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response, so a caller catching
        // ConvertException can still inspect what came back.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
