package com.soltetec.diskpanda.compose.ui.music.match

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
 * Sends a POST request from a coroutine scope and decodes the body as BaseResponse<JsonObject>, in
 * the same steps as the GET helper. A body block, such as MusicPostDataBlock, fills in parameters
 * and caching before the global interceptor sees the request. The OkHttp request is built only
 * after both have run. Converter failures other than cancellation and NetException become
 * ConvertException, and those two are rethrown as they are.
 */
suspend inline fun CoroutineScope.postMusicRequest(
    path: String,
    tag: Any?,
    noinline block: ((BodyRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor so any parameters the block adds are visible to it and end up in
    // okHttpRequest.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // Execute the request, then convert the body to BaseResponse<JsonObject>
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Keeps the response and the original cause, so callers can inspect the body that failed
        // to convert.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
