/*
 * Builds a POST request for the given path and lets the caller's block and then the global
 * interceptor adjust it. It then executes the request and converts the response into a
 * BaseResponse<Any>.
 */
package com.soltetec.diskpanda.view.vm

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.deleteLabelLargePostCall(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees caller settings such as cache
    // mode and key.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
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
    try {
        return response.request.converter().onConvert(
            typeOf<BaseResponse<Any>>().javaType,
            response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrown unchanged so coroutine cancellation is not reported as a conversion failure.
        throw e
    } catch (e: NetException) {
        // Network errors already describe the failure and pass through unwrapped.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached, so callers can see
        // which reply failed to parse.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
