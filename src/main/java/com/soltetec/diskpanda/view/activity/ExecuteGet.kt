/*
 * Runs a blocking GET on the calling thread and converts the body to a BaseResponse of
 * ChannelSubResponse. It first checks for cancellation, then builds the request. Next the caller's
 * block customises it, and the global interceptor runs. The call then executes and the request's
 * converter parses the body. Cancellation and NetException pass through unchanged. Any other
 * converter error becomes a ConvertException.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelSubResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Runs a GET request and converts the response body to a [BaseResponse] of [ChannelSubResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun executeGet(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<ChannelSubResponse> {
    // If the scope is already cancelled, this throws before any request is built or sent.
    scope.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the scope's exception handler, and it may be null.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees and can override the caller's
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the OkHttp request before it is built.
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<ChannelSubResponse>>())
    // execute() blocks the thread until the response arrives. Its I/O errors are thrown here,
    // outside the try, so they are never wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<ChannelSubResponse>>(
            typeOf<BaseResponse<ChannelSubResponse>>().javaType, response
        ) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
