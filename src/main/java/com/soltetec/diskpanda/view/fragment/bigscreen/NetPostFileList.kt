/*
 * Sends a POST request to the given path and returns its body converted into a BaseResponse
 * holding a FileListResponse. The request is created from this scope and given the coroutine
 * context and tag. It is then shaped by the caller's block, then by the global interceptor, and
 * executed before conversion.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.netPostFileList(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<FileListResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block receives a BodyRequest, so callers can set the POST body here; the interceptor on
    // the next line runs afterwards and may change it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(FileListResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BaseResponse<FileListResponse>>(typeOf<BaseResponse<FileListResponse>>().javaType, response) as BaseResponse<FileListResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures, such as a ClassCastException from the cast, become a ConvertException
        // holding the response; cancellation and NetException are rethrown as they are.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
