/*
 * Sends a POST request in the calling coroutine scope and decodes the reply as
 * BaseResponse<JsonObject>, in the same order as the GET variant. A caller block such as
 * FilesPostBlock or PostCacheBlock fills in the body and cache settings. The global interceptor
 * runs next, and the OkHttp request is then built and executed.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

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
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.sendFebTransferPost(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // This block runs before the interceptor and before okHttpRequest is read below.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation passes through unwrapped, and NetException is also rethrown as it is.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure becomes a ConvertException that carries the response and the original
        // cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
