/*
 * Sends a suspending POST to the given path and returns the body converted to BaseResponse<Any>.
 * It follows the same order as the GET helper, but builds a body-capable request, so the caller's
 * block can also set the request body. The tag comes from the coroutine context, then the block
 * and the global interceptor run in that order, and the request is executed. The request's
 * converter then decodes the response. Cancellation and NetException propagate unchanged, and
 * other failures are wrapped with the response.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException

/**
 * POST请求方法，需携带[path], 在[CoroutineScope]中请求并返回[BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.requestAnyPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    val response: Response
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block gets a BodyRequest, so body parameters are added here, after the method is fixed
    // as POST and before the interceptor runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed request names BaseResponse with Any as its argument, the same type the converter
    // is asked for below.
    response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // The full generic type is needed because the converter must know the element type, not only
    // BaseResponse.
    val type = typeOf<BaseResponse<Any>>()
    try {
        return response.request.converter().onConvert<BaseResponse<Any>>(
            type.javaType,
            response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so structured concurrency still sees the coroutine as
        // cancelled.
        throw e
    } catch (e: NetException) {
        // NetException subtypes already describe the failure and pass through without extra
        // wrapping.
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
