/*
 * Builds a GET request for the given path in the calling coroutine scope, lets the caller adjust
 * it, passes it through the global request interceptor, runs it and converts the response into a
 * BaseResponse holding a Gson JsonObject.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.doRequestGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // 创建请求
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET

    // 绑定协程上下文与标签
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after the path, method and tag are set, so it can override any of
    // them, and the interceptor sees its changes.
    block?.invoke(request)

    // The interceptor is optional; when NetConfig has none, the request goes out as the block left
    // it.
    NetConfig.requestInterceptor?.interceptor(request)

    val call = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    // 执行请求
    val response = RequestCallHelpers.execute(request, call)

    try {
        // The converter comes from the request attached to the response and is given the full
        // generic type, so the JsonObject type argument is kept.
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown unchanged, so coroutine cancellation and the
        // library's own errors reach the caller as they are.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
