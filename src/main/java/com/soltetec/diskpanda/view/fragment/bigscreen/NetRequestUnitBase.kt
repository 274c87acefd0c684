/*
 * Sends a POST to the given path within the calling coroutine scope and converts the reply to
 * BaseResponse<Unit>. The request is bound to the scope and given its path, method, group and tag.
 * It is then passed to the caller's block and after that to the global interceptor, before a typed
 * request is built and executed. Cancellation and NetException escape unchanged, while any other
 * converter failure is wrapped in a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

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
suspend fun CoroutineScope.netRequestUnitBase(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Unit> {

    val request = RequestCallHelpers.newPostRequest(this)
    // Request path
    request.path = url
    // Request method
    request.method = Method.POST
    // Attach the scope's exception handler and the tag
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees whatever the block set; with no
    // interceptor configured this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val cType = RequestParamHelpers.buildTypedRequest(
        Unit::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(request, cType)
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<Unit>>().javaType, response) as BaseResponse<Unit>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
