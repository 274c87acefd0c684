/*
 * Sends a POST to the given path from this coroutine scope and returns the body converted to
 * BaseResponse<Any>. The body request gets its path, method, group and tag, is shaped by the
 * caller's block and then the global interceptor, and only then is built, executed and passed to
 * its converter.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after path, method and tag are set, so any values the block sets win, and the
    // interceptor that follows sees the caller's body and headers; a null block does nothing.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        val result = response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response)
        return result as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Kept as is so that cancelling the scope stops the call instead of being reported as a
        // conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter errors are rethrown as ConvertException, which keeps the response
        // available to the handler.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
