/*
 * Runs a toTop GET request and returns its body as BaseResponse<Any>. The steps build the request,
 * set path, method, group and tag, then apply caller and global configuration before executing.
 * Conversion errors are rethrown or wrapped so callers can tell transport failures from conversion
 * failures.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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

/**
 * GET 调用：构建 [UrlRequest]、执行请求并将响应转换为 [BaseResponse]。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getToTopCall(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this@getToTopCall)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this@getToTopCall.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // cache and parameter settings and can override them.
    block?.invoke(request)
    // When no interceptor is configured, this step is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // The cast sits inside the try, so a converter returning a non-BaseResponse value raises
    // ClassCastException, which is then wrapped as ConvertException.
    return try {
        response.request
            .converter()
            .onConvert<Any>(
                typeOf<BaseResponse<Any>>().javaType,
                response
            ) as BaseResponse<Any>
    } catch (e: Throwable) {
        // Cancellation and NetException are rethrown unchanged so coroutine cancellation and
        // network errors propagate as they are. Any other throwable is wrapped with the response
        // and the original cause.
        val throwableInfo = when (e) {
            is CancellationException -> throw e
            is NetException -> throw e
            else -> "An unexpected error occurred in the converter"
        }
        throw ConvertException(response, throwableInfo, e)
    }
}
