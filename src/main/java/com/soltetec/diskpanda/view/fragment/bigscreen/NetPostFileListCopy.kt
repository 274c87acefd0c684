/*
 * Posts to the given path and converts the reply into a BaseResponse wrapping a FileListResponse.
 * The request comes from this scope and receives the coroutine context and tag. The caller's block
 * and then the global interceptor adjust it before it is executed and its body converted.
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
fun CoroutineScope.netPostFileListCopy(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<FileListResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller fills the BodyRequest here, for example its body; the interceptor that follows
    // runs afterwards and may change it.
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
        // Failures other than cancellation or NetException, including a ClassCastException from
        // the cast, are wrapped in a ConvertException along with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
