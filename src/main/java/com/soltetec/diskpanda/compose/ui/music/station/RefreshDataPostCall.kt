/*
 * Builds, runs and decodes one POST request inside a coroutine scope. The path, the method, and
 * the group and tag from the scope's context are set first. The caller's block then fills in the
 * body and cache settings, and the global interceptor runs last. The OkHttp request is taken only
 * after these steps, executed, and its reply converted to a BaseResponse of JsonObject.
 */
package com.soltetec.diskpanda.compose.ui.music.station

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

/** Sends a POST request to [path] and converts the reply into a [BaseResponse] of [JsonObject]. */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.refreshDataPostCall(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees the parameters and cache
    // settings the block added; a null block is skipped.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This is read after every change to the request, so nothing applied later would be sent.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
