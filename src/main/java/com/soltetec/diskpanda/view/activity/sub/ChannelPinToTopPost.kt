/*
 * Sends a POST request created from the given coroutine scope and converts the reply into
 * BaseResponse<Any>. The path, method, group and tag are set first, and the optional body block
 * and the global interceptor run afterwards. Execution then hands the request and a typed request
 * built from the OkHttp request to the call helper.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// HTTP POST request
@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION",
    "INCOMPATIBLE_TYPES",
    "USELESS_ELVIS",
    "UNCHECKED_CAST",
    "DEPRECATION"
)


internal suspend inline fun channelPinToTopPost(
    scope: CoroutineScope, path: String? = null, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Because this follows the block, the interceptor gets the final word on body and headers. A
    // null interceptor means no extra step.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        // BaseResponse<Any> is passed as a Java type to the response's own converter; any
        // exception from it or from the cast is sorted below.
        response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is and never wrapped.
        throw e
    } catch (e: NetException) {
        // Network errors are also rethrown unchanged.
        throw e
    } catch (e: Throwable) {
        // Anything else is reported as a converter error with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
