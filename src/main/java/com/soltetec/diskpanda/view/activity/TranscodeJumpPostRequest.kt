/*
 * Builds, sends and decodes a POST request within a coroutine scope, returning the body as
 * BaseResponse<Any>. The request is created for the scope, given path and method, and tagged from
 * the coroutine context. It is then passed to the caller's block and after that to the global
 * interceptor, so the interceptor sees and can override the caller's settings.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal suspend inline fun CoroutineScope.postJumpRequest(
    noinline param: ((BodyRequest) -> Unit)?,
    path: String,
    tag: Any? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // block入参为BodyRequest
    param?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    val type = RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)

    val response = RequestCallHelpers.execute(request, type)
    return try {
        // The converter attached to the response's request produces the value. Cancellation and
        // NetException pass through unchanged. Any other failure is wrapped in ConvertException
        // carrying the response, so callers catch one type for decoding problems.
        response.request.converter().onConvert<Any>(
            typeOf<BaseResponse<Any>>().javaType, response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
