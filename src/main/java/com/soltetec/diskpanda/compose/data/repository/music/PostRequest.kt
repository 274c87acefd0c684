/*
 * Runs one POST request inside the calling coroutine and returns the body parsed as a response
 * wrapper around a JSON object. The request is created, given its path, method, group and tag,
 * then shaped by the optional block. The global request interceptor runs after the block, so it
 * sees the final parameters. Any conversion failure that is neither a cancellation nor a network
 * exception is wrapped with the response attached.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postRequest(
    url: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and network exceptions are rethrown unchanged, so callers can still tell them
    // apart from parse errors.
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
