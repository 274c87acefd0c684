/*
 * Runs a POST request bound to the calling coroutine scope and converts the response into a
 * BaseResponse of string maps. The request gets its path, method, group and tag first. The
 * caller's block can then change it, and the global interceptor runs after that block, so the
 * interceptor sees the caller's settings. The expected type is recorded on the request before it
 * executes, so the converter can read it.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because KType.javaType is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.CreateAlbumPostCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val scope = this
    val request = RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)

    val interceptor = NetConfig.requestInterceptor
    if (interceptor != null) interceptor.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val converter = response.request.converter()
        // A result that is not a BaseResponse fails this cast and is wrapped below; the generic
        // arguments are not checked.
        converter.onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response) as BaseResponse<HashMap<String, String>>
    } catch (cause: CancellationException) {
        // Cancellation and network errors pass through unchanged; only other failures are wrapped
        // together with the response.
        throw cause
    } catch (cause: NetException) {
        throw cause
    } catch (cause: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", cause)
    }
}
