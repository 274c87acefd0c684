/*
 * Sends one POST through the Net request pipeline and returns the body parsed as BaseResponse<R>.
 * The request is set up in a fixed order: path and method, then group and tag from the calling
 * coroutine's context, then the caller's block, then the global interceptor. The interceptor
 * therefore sees everything the caller set. After the call, the converter parses the body into the
 * full generic type, and its errors are sorted into three cases.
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
import java.util.concurrent.CancellationException

internal suspend inline fun <reified R : Any> CoroutineScope.postChannelDataRequest(
    url: String? = null, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<R> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = url
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after path and method are set, so it can add params or headers or override
    // either; a null block skips this step.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpResponse = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(R::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // typeOf keeps R inside the type given to the converter, so the nested payload is parsed
        // as R and not left untyped.
        return okHttpResponse.request.converter()
            .onConvert(typeOf<BaseResponse<R>>().javaType, okHttpResponse) as BaseResponse<R>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged, so the coroutine stops normally instead of reporting
        // a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error is wrapped in a ConvertException that carries the response.
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", e)
    }
}
