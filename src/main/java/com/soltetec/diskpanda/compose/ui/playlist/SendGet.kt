/*
 * Issues a GET from this coroutine scope and decodes the body as BaseResponse<T>. The request gets
 * its path, method, group and tag, then the caller's block and the global interceptor may edit it
 * before it runs. The converter's result is returned, with its errors rethrown or wrapped.
 */
package com.soltetec.diskpanda.compose.ui.playlist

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Inline with a reified T so that typeOf<BaseResponse<T>>() keeps the full generic type the
 * converter needs.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.sendGet(
    path: String,
    tag: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
): BaseResponse<T> {
    // Build the GET request and bind it to the scope's exception handler and tag
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor, so the global interceptor sees what the caller set and can
    // override it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Rethrown unchanged so that cancelling the coroutine still cancels it rather than showing
        // up as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
