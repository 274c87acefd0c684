/*
 * Posts to the given path within the caller's coroutine scope and turns the response into
 * BaseResponse<ShareFileResponse>. Setup runs in a fixed order: new request, path and method, tag,
 * optional builder, global interceptor, then execution and conversion.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend inline fun CoroutineScope.postShareLinkRequestB(
    path: String,
    tag: Any? = null,
    noinline builder: (BodyRequest.() -> Unit)?
): BaseResponse<ShareFileResponse> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // The tag is attached using the coroutine context, so the request is grouped with the scope
    // that started it.
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null builder is skipped, and the request is sent with only its path, method and tag.
    builder?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converts the response body to BaseResponse<ShareFileResponse>
    return try {
        response.request.converter.onConvert<BaseResponse<ShareFileResponse>>(
            typeOf<BaseResponse<ShareFileResponse>>().javaType,
            response
        ) as BaseResponse<ShareFileResponse>
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps structured concurrency working when the scope is cancelled
        // mid-conversion.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other errors become ConvertException carrying the response, so the raw reply stays
        // available to the handler.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
