/*
 * Sends a POST request within the calling coroutine and parses the reply as a BaseResponse with no
 * data payload. likeReview uses it for its encrypted and oversized requests. Setup order matches
 * the GET helper: path and method, then group and tag, then the caller's block, then the global
 * interceptor.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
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
suspend fun CoroutineScope.postUnitResponse(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<Unit> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // block is optional. When it is null, the request carries only the path, method, group and tag
    // set above, plus whatever the interceptor adds.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Unit::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // A NetException from the converter passes through unchanged. Any other error that is not a
    // cancellation becomes a ConvertException that keeps the response for inspection.
    return try {
        response.request.converter()
            .onConvert(typeOf<BaseResponse<Unit>>().javaType, response) as BaseResponse<Unit>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
