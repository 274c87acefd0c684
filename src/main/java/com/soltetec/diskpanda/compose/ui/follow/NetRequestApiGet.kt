/*
 * Builds a GET request on the calling scope, executes it and converts the body into a
 * BaseResponse<Any>. Setup runs in a fixed order: path and method, then group and tag from the
 * coroutine context, then the caller's block, then NetConfig.requestInterceptor. Because the
 * interceptor runs last, it sees whatever the block changed.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// get请求
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.netRequestApi2(path: String?, tag: Any?, noinline block: (UrlRequest.() -> Unit)?): BaseResponse<Any> {

    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET

    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // A null block skips caller setup, but the global interceptor below still runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The cast sits inside the try, so a converter returning another type ends up wrapped in
        // ConvertException.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so a cancelled coroutine is not reported as a
        // conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure keeps the response and original cause for the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
