/*
 * Sends a POST to the given path from the calling coroutine scope and returns the reply decoded as
 * BaseResponse<ShareFileResponse>. The builder receives a BodyRequest, so it can add a body before
 * the interceptor and execution run.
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
 suspend inline fun CoroutineScope.postShareLinkRequestA(
    path: String,
    tag: Any? = null,
    noinline builder: (BodyRequest.() -> Unit)?
): BaseResponse<ShareFileResponse> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // Group and tag come from the current coroutine context, which ties the request to the scope
    // that launched it.
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    builder?.invoke(request)
    // The interceptor runs last, after the caller's builder, so its changes win over the
    // builder's.
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(ShareFileResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converts the response body to BaseResponse<ShareFileResponse>
    return try {
        // Passing the full reflected type lets the converter rebuild the nested generic instead of
        // a raw class.
        response.request.converter.onConvert<BaseResponse<ShareFileResponse>>(
            typeOf<BaseResponse<ShareFileResponse>>().javaType,
            response
        ) as BaseResponse<ShareFileResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Exceptions already thrown by the network library keep their own type instead of being
        // rewrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
