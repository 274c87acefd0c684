/*
 * Sends a GET request from the calling coroutine scope and converts the reply into
 * BaseResponse<Any>. The request is created, given its path and method, and tagged using the
 * scope's coroutine context. The caller's optional block then configures it, followed by the
 * global NetConfig interceptor, so the interceptor sees whatever the block set. The request is
 * then executed, and any converter failure other than cancellation or NetException is wrapped in a
 * ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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
internal suspend fun CoroutineScope.getSortMedia(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    // Construct a GET request with the provided path.
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        // Apply GET request configuration using the coroutine context.
        RequestCallHelpers.setGroupAndTag(this@getSortMedia.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // Interceptor requests
    block?.invoke(request)
    // This runs after block, so the interceptor has the last word on request settings.
    NetConfig.requestInterceptor?.interceptor(request)
    // Initiate the execution of the GET request and obtain the response.
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Convert the response into the desired type.
    try {
        // The converter attached to the request parses the body into the BaseResponse<Any> type
        // passed here.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine still cancels normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures are wrapped so the caller receives the response together with the
        // original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
