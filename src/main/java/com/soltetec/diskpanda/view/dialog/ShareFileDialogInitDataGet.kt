/*
 * Fetches share data with a GET request and decodes the body into a BaseResponse of
 * ShareFileResponse. The request is created from this scope and tagged with its exception handler.
 * It then goes to the caller's init block and then to the global interceptor, and only after that
 * is the typed call built and executed. Cancellation and network exceptions raised during
 * conversion propagate unchanged, and every other converter failure is wrapped.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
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
import okhttp3.Request
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.shareFileInitDataGet(url: String, tag: Any?, noinline init: ((UrlRequest) -> Unit)?): BaseResponse<ShareFileResponse> {
    val request: UrlRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(url)
    request.method = Method.GET
    // bind the request to this scope's exception handler and the tag
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Init may be null. When present, it adds params or cache settings before the interceptor
    // runs, so the interceptor sees them.
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed call is built only after init and the interceptor have run, so their changes are
    // included.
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
        // Cancellation passes through unwrapped so cancelling the scope is not reported as a bad
        // body.
        throw e
    } catch (e: NetException) {
        // A NetException already describes a request failure, so it keeps its own type.
        throw e
    } catch (e: Throwable) {
        // Everything else is wrapped together with the response, giving callers one exception type
        // for bodies that fail to decode.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
