/*
 * Posts to the share endpoint and decodes the reply into a BaseResponse of ShareFileResponse. It
 * follows the same steps as the GET variant, but uses a BodyRequest so init can add form params.
 * The order matters: tag binding, then caller init, then the global interceptor, then building and
 * executing the typed call. Cancellation and network exceptions from conversion propagate
 * unchanged, and other failures are wrapped in a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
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
import okhttp3.Request
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.shareFileInitDataPost(url: String, tag: Any?, noinline init: ((BodyRequest) -> Unit)?): BaseResponse<ShareFileResponse> {
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    // bind the request to this scope's exception handler and the tag
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Init runs before the interceptor, so the interceptor sees every param the caller set.
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed call is built only after init and interception, so it includes their changes.
    val okHttpRequest: Request.Builder = request.okHttpRequest
    // build the typed call and execute it
    val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(ShareFileResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter().onConvert<BaseResponse<ShareFileResponse>>(
            typeOf<BaseResponse<ShareFileResponse>>().javaType,
            response
        ) as BaseResponse<ShareFileResponse>
    } catch (e: CancellationException) {
        // Rethrown as is so that cancelling the scope is not turned into a conversion error.
        throw e
    } catch (e: NetException) {
        // A NetException already describes a request failure, so it keeps its type.
        throw e
    } catch (e: Throwable) {
        // Other failures are wrapped, keeping the response for the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
