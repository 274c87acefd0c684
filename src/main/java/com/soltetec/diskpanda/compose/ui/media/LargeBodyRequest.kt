/*
 * Builds a POST request on the calling coroutine scope, lets the caller configure it, runs the
 * global request interceptor, executes the request and converts the response into
 * BaseResponse<Any>. Cancellation and NetException propagate unchanged, while any other converter
 * failure is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 超长参数请求单独分开,用POST发送
 * **/
@OptIn(ExperimentalStdlibApi::class)
@JvmOverloads
suspend fun CoroutineScope.largeBodyRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after path, method and tag are set, so it can override any of them.
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it sees the final parameters; when none is
    // configured, this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrown unwrapped so coroutine cancellation still behaves as cancellation.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The wrapper keeps the response and the original cause attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
