/*
 * Sends a POST request for recent-file thumbnails and returns the body converted to
 * BaseResponse<RecentFileResponse2>. The caller's block receives a BodyRequest, so it can set the
 * body after path, method, group and tag are applied. The global interceptor runs after the block
 * and sees the final request. Cancellation and NetException are rethrown as they are, and any
 * other converter error becomes a ConvertException that holds the response.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend fun CoroutineScope.recentThumbPostRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<RecentFileResponse2> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // Group and tag come from the current coroutine context plus the given tag, so the caller's
    // block may still override them.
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
        // Cancellation passes through unchanged so the surrounding coroutine can unwind.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures are wrapped so the failing response travels with the exception.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
