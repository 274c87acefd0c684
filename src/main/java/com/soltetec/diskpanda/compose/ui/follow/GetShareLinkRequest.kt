/*
 * Sends a GET to the given path from the calling coroutine scope and decodes the reply as
 * BaseResponse<ShareFileResponse>. The request is tagged, customised by the caller, passed to the
 * global interceptor, executed, then converted.
 */
package com.soltetec.diskpanda.compose.ui.follow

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

 @OptIn(ExperimentalStdlibApi::class)
 suspend inline fun CoroutineScope.getShareLinkRequest(
    path: String,
    tag: Any? = null,
    noinline builder: (UrlRequest.() -> Unit)?
): BaseResponse<ShareFileResponse> {
    val request: UrlRequest = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    builder?.invoke(request)
    // The global interceptor runs after the caller's builder, so it sees, and can override,
    // anything the builder set.
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converts the response body to BaseResponse<ShareFileResponse>
    return try {
        // typeOf keeps the generic argument, so the converter receives
        // BaseResponse<ShareFileResponse> rather than a raw BaseResponse.
        response.request.converter().onConvert<BaseResponse<ShareFileResponse>>(
            typeOf<BaseResponse<ShareFileResponse>>().javaType,
            response
        ) as BaseResponse<ShareFileResponse>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so the coroutine stops normally instead of surfacing
        // as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with the response attached, giving callers one exception
        // type for bad conversions.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
