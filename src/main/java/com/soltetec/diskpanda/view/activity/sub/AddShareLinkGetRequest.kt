/*
 * Builds a GET request from the calling scope, lets the caller and then any global interceptor
 * adjust it, and executes it. The response goes to the request's own converter with the full
 * generic target type, and only unexpected conversion failures are rewrapped.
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
import com.soltetec.diskpanda.core.model.ShareFileResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

// Sends a GET request and converts the response into BaseResponse<ShareFileResponse>.
@OptIn(ExperimentalStdlibApi::class)
@Suppress("BlockingMethodInNonBlockingContext", "UNCHECKED_CAST")
suspend fun CoroutineScope.addShareLinkGetRequest(
    path: String,
    tag: Any?,
    setting: (UrlRequest.() -> Unit)?
): BaseResponse<ShareFileResponse> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@addShareLinkGetRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // This runs after the defaults above, so the caller's block can override the path or method,
    // and a null block leaves them unchanged.
    setting?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Execution sits outside the try below, so a failure while sending is not turned into a
    // ConvertException.
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // typeOf keeps the ShareFileResponse argument, which erasure would drop from a class
        // literal, so the converter receives the complete generic type.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ShareFileResponse>>().javaType, response) as BaseResponse<ShareFileResponse>
    } catch (e: CancellationException) {
        // Rethrown as is so that coroutine cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
