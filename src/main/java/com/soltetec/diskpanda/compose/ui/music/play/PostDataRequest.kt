/*
 * Builds a POST request, executes it and converts the reply into a BaseResponse of JsonObject. The
 * path, method and tag are set first, then the caller's block runs, then the global interceptor.
 * Each later step can therefore override an earlier one. The OkHttp request is read only after all
 * three steps.
 */
package com.soltetec.diskpanda.compose.ui.music.play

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

suspend fun CoroutineScope.postDataRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): BaseResponse<JsonObject> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor, so the interceptor sees the caller's changes.
    block?.invoke(request)
    // 拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    // Cancellation and NetException pass through unchanged. Any other conversion failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response)
                as BaseResponse<JsonObject>
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        // 捕获解析异常
        throw ConvertException(
            cause = throwable,
            response = response,
            message = "An unexpected error occurred in the converter"
        )
    }
}
