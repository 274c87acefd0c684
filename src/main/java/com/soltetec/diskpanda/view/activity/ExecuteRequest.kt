/*
 * Builds a POST request, runs it and turns the body into BaseResponse<T>. The caller's block
 * applies before the global interceptor, and failures reach the caller as cancellation,
 * NetException or ConvertException.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// Builds and runs a POST request on the calling thread and converts the body to BaseResponse<T>.
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.executeRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees the cache settings and
    // parameters the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            T::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // The target type is BaseResponse<T> with T reified, so the converter parses the generic
        // payload, not just the raw wrapper.
        return response.request.converter().onConvert(
            typeOf<BaseResponse<T>>().javaType,
            response
        ) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        // Any other converter failure is wrapped with the response attached, so callers catch a
        // single exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }
    
}
