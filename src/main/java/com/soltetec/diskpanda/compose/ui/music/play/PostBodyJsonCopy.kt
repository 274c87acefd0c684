/*
 * Performs the same POST flow as postBodyJson, step for step. It prepares a request on the calling
 * scope, applies the caller's block and the global interceptor, executes it, and converts the
 * reply into a BaseResponse of JsonObject. The two functions share no state, so editing one leaves
 * the other unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music.play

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
suspend fun CoroutineScope.postBodyJsonCopy(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // Hands the scope's exception handler key and the tag to the request
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Taken only after the block and interceptor have run, so the request that is executed
    // includes their changes.
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    // Executes the prepared call
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation passes through unwrapped so the coroutine machinery still treats it as
        // cancellation rather than as a converter error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
