/*
 * Sends a GET to the given path in the calling coroutine scope and turns the reply into a
 * BaseResponse<Any>. The request is set up in one block and sent through
 * RequestCallHelpers.execute. The request's own converter then produces the result, and any
 * conversion error is either rethrown or wrapped.
 */
package com.soltetec.diskpanda.compose.ui.channel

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
suspend fun CoroutineScope.getBaseResponse(
    path: String,
    tag: Any? = null,
    intercept: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val httpRequest = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@getBaseResponse.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's intercept runs first, so NetConfig.requestInterceptor, applied next, sees
        // those changes and can override them.
        intercept?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        httpRequest,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, httpRequest.okHttpRequest, httpRequest)
    )
    // Cancellation and NetException pass through unchanged, so coroutine cancellation and the
    // library's network errors keep their type; any other converter failure becomes a
    // ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
