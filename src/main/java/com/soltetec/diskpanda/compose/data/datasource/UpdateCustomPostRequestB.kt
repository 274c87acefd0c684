/*
 * Performs a POST to path within a CoroutineScope and returns the body converted to
 * BaseResponse<Any>. Steps run in a fixed order: create, set path and method, attach group and
 * tag, apply the caller's block, apply the global interceptor, execute, convert.
 */
package com.soltetec.diskpanda.compose.data.datasource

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

// Third Custom Request Function
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.updateCustomPostRequestB(
    path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this) // 'this' refers to the CoroutineScope
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so anything it sets can still be overridden globally.
    block?.invoke(request)

    // Apply the global request interceptor, if any
    NetConfig.requestInterceptor?.interceptor(request)

    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        val converter = response.request.converter() // Get the actual response converter
        // The converter comes from the response's own request and receives the reified generic
        // type.
        val converted: Any? = converter.onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        converted as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures other than cancellation and NetException, including a cast error, surface as
        // ConvertException with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
