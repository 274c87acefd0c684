/*
 * Sends a POST to path within the calling coroutine scope and returns the body converted to
 * BaseResponse<Any>. The request is built, tagged, configured by the caller's block, passed
 * through the global interceptor, then executed and converted, in that order. Cancellation and
 * NetException propagate unchanged, and any other converter failure is wrapped in a
 * ConvertException carrying the response.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 以POST方式请求path，并将响应转换为BaseResponse<Any>
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.netRequestApiObject(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor, so the interceptor sees the caller's settings and may override
    // them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, call)
    return try {
        response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: Throwable) {
        throw if (throwable is NetException) throwable else ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
