/*
 * GET counterpart of fetchChatPost. It differs only in using a UrlRequest and Method.GET; every
 * other step runs in the same order, and errors are handled the same way.
 */
package com.soltetec.diskpanda.view.activity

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
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// Builds a GET request for the given path, executes it and converts the body to BaseResponse<O>.
suspend inline fun <reified O : Any> CoroutineScope.fetchChatGet(
    path: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): BaseResponse<O> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // Group and tag are set before setup runs, so setup can replace them.
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // setup runs after path and method, so it can add query params or headers or override either;
    // null skips it.
    setup?.invoke(request)
    // The global interceptor runs last and sees the path, the method and every change setup made.
    NetConfig.requestInterceptor?.interceptor(request)
    val companion = KTypeProjection.Companion
    // O::class.java and BaseResponse::class.java describe the expected body to the request before
    // it is executed.
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(O::class.java, companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        val result = response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<O>>().javaType, response)
        return result as BaseResponse<O>
    } catch (e: CancellationException) {
        // Rethrown unchanged, so cancelling the caller stops it instead of surfacing as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any unexpected converter failure becomes a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
