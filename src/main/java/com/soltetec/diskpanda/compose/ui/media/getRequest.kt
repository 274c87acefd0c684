/*
 * Sends a GET request built from a path, tag and optional configuration block, and parses the
 * reply into a BaseResponse<Any>. Both getRequest forms follow one order: create the request from
 * the scope, set path and GET method, attach the coroutine context and tag, run the caller's
 * block, run the global NetConfig request interceptor, execute, then convert through the request's
 * own converter. Cancellation and NetException pass through unchanged, and any other converter
 * failure becomes a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response

suspend fun CoroutineScope.getRequest(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this).also { it.path = path; it.method = Method.GET }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after path and method are set, so it can override either, and the interceptor
    // runs after the block, so it sees the caller's settings.
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    // Any::class.java and BaseResponse::class.java together describe the expected
    // BaseResponse<Any> result type.
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    return response.converter()
}

private inline fun <reified R> Response.converter(): R {
    return try {
        // typeOf<R>().javaType keeps the full generic type, for example BaseResponse<Any>, so the
        // converter gets the type argument and not only the raw class.
        request.converter().onConvert(typeOf<R>().javaType, this) as R
    } catch (e: CancellationException) {
        // Rethrown as is, so coroutine cancellation is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else, including a failed cast to R, is wrapped together with the response.
        throw ConvertException(this, "An unexpected error occurred in the converter", e)
    }
}

/**
 * This is the non-suspending counterpart. It takes the scope as a parameter, allows a null path
 * and repeats the same steps inline, with the result type fixed to BaseResponse<Any>.
 */
@OptIn(ExperimentalStdlibApi::class)
fun getRequest(scope: CoroutineScope,
               path: String? = null,
               tag: Any? = null,
               block: ((UrlRequest) -> Unit)? = null): BaseResponse<Any> {
    val urlRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope)
    urlRequest.setPath(path)
    urlRequest.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, urlRequest, tag)
    block?.invoke(urlRequest)
    NetConfig.requestInterceptor?.interceptor(urlRequest)
    // The OkHttp request is only read after the block and the interceptor have both run.
    val okHttpRequest = urlRequest.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = androidx.media3.common.util.RequestCallHelpers.execute(urlRequest,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, urlRequest))
    // 使用请求的转换器解析响应
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
