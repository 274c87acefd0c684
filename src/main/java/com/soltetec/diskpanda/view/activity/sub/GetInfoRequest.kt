/*
 * Sends a GET to path from the calling coroutine scope and returns the reply parsed as
 * BaseResponse<Any>. The caller's block configures the request first. The global request
 * interceptor, when one is set, runs after that block, and only then is the typed call built and
 * executed. Only conversion is guarded: cancellation and NetException pass through unchanged, and
 * anything else becomes a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getInfoRequest(
    path: String?,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // hands the scope's context, the exception-handler key and the tag to the request
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // This runs before the interceptor, so the interceptor sees whatever the caller set here.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request)
    // Errors raised while sending happen outside the try below, so they reach the caller
    // unwrapped.
    val response = RequestCallHelpers.execute(request, call)
    return try {
        val body: Any? = response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        // A null body fails this cast, and the last catch wraps that failure in a
        // ConvertException.
        body as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e // don't convert CancellationException
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
