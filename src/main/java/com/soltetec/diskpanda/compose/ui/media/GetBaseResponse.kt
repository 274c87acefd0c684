/*
 * Runs a GET request in the caller's coroutine scope and returns the body converted to
 * BaseResponse<T>. The request is tied to the scope and given its path, method and the group and
 * tag taken from the coroutine context. The caller's block, then the global interceptor, can
 * change it before the OkHttp request is built and executed. The converter then gets the full
 * generic type.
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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.getBaseResponse(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<T> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor, so the interceptor sees the caller's settings and can override
    // them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Read only after the block and interceptor have run, so it includes all their changes.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request),
    )
    try {
        // typeOf on the reified T keeps the type argument, so the converter is asked for
        // BaseResponse<T> rather than a raw BaseResponse.
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Passed on unchanged so that coroutine cancellation still propagates.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so that callers receive the response along with
        // the cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
