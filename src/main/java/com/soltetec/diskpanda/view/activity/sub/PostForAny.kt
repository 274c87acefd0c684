/*
 * The caller's optional block configures the body, then the global interceptor, when set, gets the
 * last say before the typed call runs. Errors from sending propagate as they are. Only the
 * conversion is guarded: cancellation and NetException are rethrown, and any other throwable is
 * wrapped in ConvertException together with the response.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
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

/**
 * Same POST flow as postForJsonObject, but the reply body is typed as BaseResponse<Any>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postForAny(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // The block defaults to null, so a plain post with no body setup is allowed.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The call is built and executed in one step, outside the try, so network failures escape
    // unwrapped.
    val response = RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating instead of being reported as a
        // parse error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
