/*
 * Sends a GET request for recent-file thumbnails and returns the body converted to
 * BaseResponse<RecentFileResponse2>. The request is built from the calling scope and given its
 * path, method, group and tag. The caller's block edits it next, and the global interceptor runs
 * last, so the interceptor sees the caller's changes. Errors from conversion are sorted three
 * ways: cancellation and NetException pass through, and anything else is wrapped in a
 * ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.RecentFileResponse2
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.recentThumbGetRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<RecentFileResponse2> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // Group and tag come from this coroutine's context together with the given tag, before the
    // caller's block can change them.
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(RecentFileResponse2::class.java, KTypeProjection.Companion, BaseResponse::class.java,
            request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BaseResponse<RecentFileResponse2>>(typeOf<BaseResponse<RecentFileResponse2>>().javaType, response)
                as BaseResponse<RecentFileResponse2>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so that coroutine cancellation still propagates
        // normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so the failing response travels with the error.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
