/*
 * Performs the same POST as postRecentFilesRequest, but configures the request with direct calls
 * instead of an apply block and handles errors in one catch that checks their type. The order of
 * steps is the same: set the path and method, set group and tag, run the caller's block, run the
 * global interceptor, then execute and convert. The result has the type
 * BaseResponse<RecentFileResponse2>.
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
import com.soltetec.diskpanda.model.RecentFileResponse2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRecentFilesRequestAlt(
    path: String,
    tag: Any? = null,
    requestBefore: (BodyRequest.() -> Unit)? = null
): BaseResponse<RecentFileResponse2> {
    // Without apply, each setter is called on request directly, and coroutineContext below is the
    // scope's context.
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block is skipped, so only the global interceptor can change the request after this
    // point.
    if (requestBefore != null) requestBefore(request)
    // The interceptor runs last among the configuration steps, so its changes take precedence.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // executes the request synchronously
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(RecentFileResponse2::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // The try is an expression: the cast value is returned, and every failure goes through the
    // single catch.
    return try {
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<RecentFileResponse2>>().javaType, response)
        result as BaseResponse<RecentFileResponse2>
    } catch (throwable : Throwable) {
        // The type checks run in the same order as separate catch clauses would, so cancellation
        // is rethrown first.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        // Reaching this line means the failure was neither cancellation nor NetException, for
        // example a failed cast.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
